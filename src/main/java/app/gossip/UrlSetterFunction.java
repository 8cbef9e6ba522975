package app.gossip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import network.HttpRequest;

public final class UrlSetterFunction implements Function1 {
    public final int variant;

    public UrlSetterFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        // Variants 0, 1 and 5 only check their argument and return Unit. Variants 2 and 4 set a
        // request path, and variant 3 narrows an event.
        switch (this.variant) {
            case 0:
                String archivedGossipId = (String) input;
                Intrinsics.checkNotNullParameter(archivedGossipId, "it");
                kotlin.Unit unArchive = Unit.INSTANCE;
                return unArchive;
            case 1:
                String archivedGossipId2 = (String) input;
                Intrinsics.checkNotNullParameter(archivedGossipId2, "it");
                kotlin.Unit unSave = Unit.INSTANCE;
                return unSave;
            case 2:
                HttpRequest save = (HttpRequest) input;
                // The call rejects a null request before its path is assigned.
                save.getClass();
                save.path = "/app/api/v1/okm/create";
                kotlin.Unit unArchive2 = Unit.INSTANCE;
                return unArchive2;
            case 3:
                CoroutineContext.Element it = (CoroutineContext.Element) input;
                CoroutineDispatcher unSave2;
                // Any event that is not a FilteredEvent gives null, so callers can use this as a
                // filter.
                if (it instanceof CoroutineDispatcher) {
                    unSave2 = (CoroutineDispatcher) it;
                } else {
                    unSave2 = null;
                }
                return unSave2;
            case 4:
                HttpRequest getFlow = (HttpRequest) input;
                getFlow.getClass();
                getFlow.path = "/app/api/v1/okm/getFlow";
                kotlin.Unit unArchive3 = Unit.INSTANCE;
                return unArchive3;
            default:
                ((Long) input).longValue();
                kotlin.Unit unArchive4 = Unit.INSTANCE;
                return unArchive4;
        }
    }
}
