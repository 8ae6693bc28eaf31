/*
 * Ktor pipeline with five static phases, which run in the order given to the constructor: Before,
 * State, Monitoring, Engine, Receive. Every instance shares the same phase objects.
 */
package http.requestbuilder;

import me.PipelinePhase;

import io.ktor.util.pipeline.Pipeline;

public final class HttpReceivePipeline extends Pipeline<Object, HttpRequestBuilder> {

    public static final PipelinePhase beforePhase = new PipelinePhase("Before");

    public static final PipelinePhase enginePhase = new PipelinePhase("Engine");

    public static final PipelinePhase monitoringPhase = new PipelinePhase("Monitoring");

    public static final PipelinePhase receivePhase = new PipelinePhase("Receive");

    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public final boolean enabled = true;

    public HttpReceivePipeline() {
        super(beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase);
    }


    /**
     * Returns the enabled field, which is fixed at true.
     */
    @Override
    public final boolean d() {
        return this.enabled;
    }
}
