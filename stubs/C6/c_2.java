package C6;

import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

/**
 * Stand-in for a minified merged class: constructed with a kind, it is the XLog printer the app
 * logs through (XLog's AndroidPrinter, to logcat).
 */
public final class c_2 implements Printer {
    private final Printer printer = new AndroidPrinter();

    public c_2(int kind) {
    }

    @Override
    public void println(int logLevel, String tag, String msg) {
        printer.println(logLevel, tag, msg);
    }
}
