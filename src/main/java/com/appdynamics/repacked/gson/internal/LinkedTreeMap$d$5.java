/*
 * Iterator subclass of LinkedTreeMap.e whose next() returns the inherited c() result unchanged.
 */
package com.appdynamics.repacked.gson.internal;

final class LinkedTreeMap$d$5 extends LinkedTreeMap.e {
    private LinkedTreeMap.d val$b;

    LinkedTreeMap$d$5(LinkedTreeMap.d outer) {
        val$b = outer;
        // Qualified super call: the enclosing instance of the superclass is outer's this$0.
        outer.this$0.super();
    }

    @Override
    public final Object next() {
        return c();
    }
}
