package com.calsatro.tsoauthservices.ping.connection;

import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.ping.AuthenticationCoreStateMachine;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Asks a waiting flow for its state again after a pause, so the user has time to answer the push.
 */
public final class PollingHelper {

    private final String flowId;
    private final TSOAuthConfiguration config;
    private final AuthenticationCoreStateMachine stateMachine;

    public PollingHelper(String flowId, TSOAuthConfiguration config, AuthenticationCoreStateMachine stateMachine) {
        this.flowId = flowId;
        this.config = config;
        this.stateMachine = stateMachine;
    }

    /**
     * Sends the poll request after the given number of seconds.
     */
    public void poll(int delaySeconds) {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(() -> CommunicationManager.getInstance().sendPollingRequest(flowId, config, stateMachine), delaySeconds, TimeUnit.SECONDS);
        executor.shutdown();
    }
}
