/*
 * Ktor pipeline with five static phases, which run in the order given to the constructor: Before,
 * State, Transform, Render, Send. Every instance shares the same phase objects.
 */
package http.requestbuilder;

import me.PipelinePhase;

import io.ktor.util.pipeline.Pipeline;

public final class HttpSendPipeline extends Pipeline<Object, HttpRequestBuilder> {

    public static final PipelinePhase beforePhase = new PipelinePhase("Before");

    public static final PipelinePhase renderPhase = new PipelinePhase("Render");

    public static final PipelinePhase sendPhase = new PipelinePhase("Send");

    public static final PipelinePhase statePhase = new PipelinePhase("State");

    public static final PipelinePhase transformPhase = new PipelinePhase("Transform");
    public final boolean enabled = true;

    public HttpSendPipeline() {
        super(beforePhase, statePhase, transformPhase, renderPhase, sendPhase);
    }


    /**
     * Returns the enabled field, which is fixed at true.
     */
    @Override
    public final boolean d() {
        return this.enabled;
    }
}
