package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every backend call of the app carries (the client platform) to a request
 * that lacks them; headers set earlier in the chain are kept as they are.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("platform") == null) {
            request = request.newBuilder().header("platform", "android").build();
        }
        return chain.proceed(request);
    }
}
