/*
 * Sends a batch of spans to some destination.
 */
package app.reflect;

import java.util.List;

public interface SpanExporter {
  void export(List<OtlpSpan> spans);
}
