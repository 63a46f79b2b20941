package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;

public final class RequestInterceptor implements Interceptor
{
    // Rebuilds the chain's request unchanged and proceeds with the chain's own components.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        // The chain must be a RealInterceptorChain; any other implementation throws ClassCastException
        // below.
        Request request = chain.request().newBuilder()
                .build();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        return realChain.proceed(request, realChain.streamAllocation(), realChain.httpStream(), (RealConnection) realChain.connection());
    }
}
