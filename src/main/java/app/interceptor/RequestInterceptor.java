package app.interceptor;

import g.B;
import g.J;
import g.O;
import g.a.c.g_2;

public final class RequestInterceptor implements B
{
    // Rebuilds the chain's request unchanged and proceeds with the chain's own components.
    @Override
    public O a(B.a_2 chain)
    {
        // The chain must be a g_2 instance; any other implementation throws ClassCastException
        // here.
        J request = ((g_2) chain).f.c()
                .a();
        g_2 realChain = (g_2) chain;

        return realChain.a(request, realChain.b, realChain.c, realChain.d_5);
    }
}
