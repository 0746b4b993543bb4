package app.payment.service;

import com.cashfree.pg.network.c_2;

import java.util.concurrent.ExecutorService;

import app.payment.handler.PaymentHandler;

/**
 * The checkout's payment status calls: they run on apiService; handler is the call in flight
 * (null when none).
 */
public final class PaymentClient {
    public final ExecutorService apiService;
    public final c_2 network;
    public PaymentHandler handler;

    public PaymentClient(ExecutorService apiService, c_2 network) {
        this.apiService = apiService;
        this.network = network;
    }
}
