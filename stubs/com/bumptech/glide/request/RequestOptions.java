// Stand-in for Glide's RequestOptions.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions {
    @Override
    public RequestOptions decode(Class<?> resourceClass) {
        super.decode(resourceClass);
        return this;
    }
}
