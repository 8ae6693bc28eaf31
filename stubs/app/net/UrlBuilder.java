// Adapter for handy-uri-templates' UriTemplate: fromTemplate, params = the values it expands, expand.
package app.net;

import com.damnhandy.uri.template.UriTemplate;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlBuilder {
    public final Map<String, Object> params = new LinkedHashMap<>();
    private final UriTemplate template;

    private UrlBuilder(UriTemplate template) {
        this.template = template;
    }

    public static UrlBuilder fromTemplate(String template) {
        return new UrlBuilder(UriTemplate.fromTemplate(template));
    }

    public String expand() {
        return template.expand(params);
    }
}
