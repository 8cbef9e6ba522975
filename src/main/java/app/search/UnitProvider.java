package app.search;

import core.UnitValue;

import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
	public final int kind;

	public UnitProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Every kind returns UnitValue.VALUE.
		switch (kind) {
			case 0:
				return UnitValue.VALUE;
			default:
				return UnitValue.VALUE;
		}
    }
}
