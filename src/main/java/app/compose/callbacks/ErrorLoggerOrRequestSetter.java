/*
 * Handles one argument in one of five ways, chosen by mode. Mode 0 logs a playback error. Mode 1
 * takes a placement scope and only returns Unit. Mode 2, mode 3 and every other value configure an
 * HttpRequest by setting its path to a fixed endpoint.
 */
package app.compose.callbacks;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import network.HttpRequest;

import kotlin.Unit;

public final class ErrorLoggerOrRequestSetter implements Function1 {
    public final int mode;

    public ErrorLoggerOrRequestSetter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                androidx.media3.common.PlaybackException playbackException = (androidx.media3.common.PlaybackException) obj;
                // The exception is joined to the message by string concatenation, so its toString
                // output is what lands in the log.
                AppLogger.log("GossipDetailContent onVideoError: " + playbackException);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 2:
                HttpRequest httpRequest = (HttpRequest) obj;
                // Only the path field is written here. Any parameters or other settings are left
                // as the caller made them.
                httpRequest.path = "/app/api/v1/fs/sda";
                return Unit.INSTANCE;
            case 3:
                HttpRequest httpRequest2 = (HttpRequest) obj;
                httpRequest2.path = "/app/api/v1/config/yhnmio";
                return Unit.INSTANCE;
            default:
                HttpRequest httpRequest3 = (HttpRequest) obj;
                httpRequest3.path = "/app/api/v1/okm/getFlow";
                return Unit.INSTANCE;
        }
    }
}
