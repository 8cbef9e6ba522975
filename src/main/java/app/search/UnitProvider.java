/*
 * Zero-argument function with no side effects: kind is stored, but both switch branches give the
 * same value.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
	public final int kind;

	public UnitProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Every kind returns Unit.INSTANCE.
		switch (kind) {
			case 0:
				return Unit.INSTANCE;
			default:
				return Unit.INSTANCE;
		}
    }
}
