/*
 * Tracks which collectors currently have collection pending, as a set of CollectorID values.
 * markPending adds an ID, and both markCompleted and unregister remove it. Because a set holds
 * each ID once, marking the same ID pending twice is cleared by a single completion.
 */
package com.meltatec.client.android.sdk.collection;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.Collection;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;

public final class CollectionControlBoard {
   private final HashSet<CollectorID> pendingCollection;

   public final void unregister(CollectorID id) {
      Intrinsics.checkNotNull(id, "");
      this.pendingCollection.remove(id);
   }

   public final void markPending(CollectorID id) {
      Intrinsics.checkNotNull(id, "");
      this.pendingCollection.add(id);
   }

   public final void markCompleted(CollectorID id) {
      Intrinsics.checkNotNull(id, "");
      this.pendingCollection.remove(id);
   }

   /**
    * Returns a new list built from the set, so later marks don't alter a list already handed out;
    * its order follows HashSet iteration and is unspecified.
    */
   public final Collection<CollectorID> getPending() {
      return CollectionsKt.toList(this.pendingCollection);
   }

   public CollectionControlBoard() {
      this.pendingCollection = new HashSet<>();
   }
}
