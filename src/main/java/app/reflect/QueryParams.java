/*
 * Adds no members to JsonObjectBuilder; ThrottleTicketTask builds request bodies with it.
 */
package app.reflect;

public final class QueryParams extends JsonObjectBuilder {
}
