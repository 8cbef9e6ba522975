package app.home2;

import N0.x_2;
import app.http.HttpRequest;

/**
 * One class serves four unrelated callbacks, chosen by kind; any kind other than 0, 1 or 2 falls
 * through to the bottom-bar request.
 */
public final class HomeRequestBuilder implements Q6.l_2 {
    public final int kind;

    public HomeRequestBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0:
                x_2 receiver = (x_2) value;
                R6.l_2.f(receiver, "$this$semantics");
                // Sets the accessibility semantics text for the password toggle.
                N0.u_2.d(receiver, "开启密码");
                return C6.s_2.a;
            case 1:
                HttpRequest httpRequest = (HttpRequest) value;
                httpRequest.getClass();
                // Type list request always sends type=1.
                httpRequest.path = "/app/api/v1/home/typeList";
                httpRequest.addParam("type", "1");
                return C6.s_2.a;
            case 2:
                s.n_2 scope = (s.n_2) value;
                R6.l_2.f(scope, "$this$NavHost");
                return scope.d(0, t.m_2.c(0, 0, null, 6), s.o_2.b);
            default:
                ((HttpRequest) value).path = "/app/api/v1/home/bottom";
                return C6.s_2.a;
        }
    }
}
