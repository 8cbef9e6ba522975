/*
 * Keyboard-action handler for the search field that reads the text from textState and decides what
 * to pass to onSubmit. Empty text only hides the keyboard. Text that UrlUtils takes for a URL is
 * submitted as typed when ToastNotifier supports its scheme, and with a scheme added otherwise.
 * Anything else becomes a search URL from AppConfig.ipProvider. The keyboard is hidden after URL
 * input but not after a search.
 */
package app.search;

import android.net.Uri;

import browser.utils.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import toast.ToastNotifier;

import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import url.UrlUtils;

public final class SearchKeyboardActions implements Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onSubmit;
    public final MutableState textState;

    public SearchKeyboardActions(SoftwareKeyboardController keyboardController, Function1 onSubmit, MutableState textState) {
        this.keyboardController = keyboardController;
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object argument) {
        KeyboardActionScope actionScope = (KeyboardActionScope) argument;
        Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
        // The text is read from the state at each use rather than once, and its value must be a
        // String.
        State text = this.textState;
        // Empty input submits nothing. keyboardController may be null, so it is checked before
        // hiding.
        if (((String) text.getValue()).length() == 0) {
            SoftwareKeyboardController keyboard = this.keyboardController;
            if (keyboard != null) {
                keyboard.hide();
            }

            return Unit.INSTANCE;
        } else {
            String url;
            if (UrlUtils.isUrl((String) text.getValue())) {
                Uri uri = Uri.parse((String) text.getValue());
                String rawText;
                // Uri.getScheme() returns null for input without a scheme, and that null is passed
                // straight to isSupportedScheme.
                if (ToastNotifier.isSupportedScheme(uri.getScheme())) {
                    Function1 submit = this.onSubmit;
                    rawText = (String) text.getValue();
                    submit.invoke(rawText);
                } else {
                    Function1 submit = this.onSubmit;
                    // A scheme that is absent or unsupported sends the text through ensureScheme
                    // before it is submitted.
                    url = UrlUtils.ensureScheme((String) text.getValue());
                    submit.invoke(url);
                }

                SoftwareKeyboardController keyboard = this.keyboardController;
                if (keyboard != null) {
                    keyboard.hide();
                }

                return Unit.INSTANCE;
            } else {
                // getClass() only null-checks the instance, while the provider itself is read from
                // a static field.
                AppConfig.instance.getClass();
                url = AppConfig.ipProvider.toSearchUrl((String) text.getValue());
                Function1 submit = this.onSubmit;
                submit.invoke(url);
                return Unit.INSTANCE;
            }
        }
    }
}
