/*
 * Iterator subclass of LinkedTreeMap.e whose next() unwraps a field from the inherited c() result.
 */
package com.appdynamics.repacked.gson.internal;

final class LinkedTreeMap$a$3 extends LinkedTreeMap.e {
    private LinkedTreeMap.a val$e;

    LinkedTreeMap$a$3(LinkedTreeMap.a outer) {
        val$e = outer;
        // Qualified super call: the enclosing instance of the superclass is outer's this$0.
        outer.this$0.super();
    }

    @Override
    public final Object next() {
        return c().c;
    }
}
