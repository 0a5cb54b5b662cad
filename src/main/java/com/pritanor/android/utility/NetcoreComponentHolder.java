/*
 * Process-wide holder that builds CommonHelper, PushStateController and StorageHelper from one
 * Context and hands them out. The Companion creates the single instance lazily with double-checked
 * locking, and clearInstance drops it. updatePushState passes a subscription flag on to the push
 * controller.
 */
package com.pritanor.android.utility;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class NetcoreComponentHolder {
  /**
   * Held weakly so the holder does not keep an Activity or other Context alive.
   */
  public final WeakReference<Context> contextRef;
  public CommonHelper commonHelper;
  public StorageHelper storageHelper;
  /**
   * All three helpers stay null if the Context was already collected at construction, so the
   * getters can return null.
   */
  public PushStateController pushController;

  public static final NetcoreComponentHolder.Companion Companion = new NetcoreComponentHolder.Companion();
  /**
   * Volatile for the unsynchronized first read in getOrCreateInstance.
   */
  public static volatile NetcoreComponentHolder instance;

  public static final NetcoreComponentHolder getInstance() {
    return instance;
  }

  public static final void setInstance(NetcoreComponentHolder holder) {
    instance = holder;
  }

  /**
   * Passing true calls enable() and false calls disable(). If the controller was never built, the
   * call does nothing.
   */
  public final void updatePushState(boolean isUserSubscribed) {
    PushStateController controller;
    if (isUserSubscribed) {
      controller = this.pushController;
      if (controller != null) {
        controller.enable();
      }
    } else {
      controller = this.pushController;
      if (controller != null) {
        controller.disable();
      }
    }
  }

  public final CommonHelper getCommonHelper() {
    return this.commonHelper;
  }

  public final StorageHelper getStorageHelper() {
    return this.storageHelper;
  }

  public final PushStateController getPushController() {
    return this.pushController;
  }

  public NetcoreComponentHolder(final WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
    Context context = (Context) this.contextRef.get();
    if (context != null) {
      this.commonHelper = new CommonHelper(context);
      this.pushController = new PushStateController(context);
      this.storageHelper = new StorageHelper(context);
    }

  }

  /**
   * Companion Class
   */
  public static final class Companion {

    /**
     * Only the first call's context is used. Later calls return the existing holder and ignore
     * their argument until clearInstance runs. Locking on the class means concurrent first calls
     * still create a single holder.
     */
    public final NetcoreComponentHolder getOrCreateInstance(WeakReference<Context> context) {
      NetcoreComponentHolder holder = NetcoreComponentHolder.getInstance();
      if (holder == null) {

        synchronized (NetcoreComponentHolder.class) {
          holder = NetcoreComponentHolder.getInstance();
          if (holder == null) {
            holder = NetcoreComponentHolder.Companion.createInstance(context);
            NetcoreComponentHolder.setInstance(holder);
          }
        }

      }

      return holder;
    }

    private NetcoreComponentHolder createInstance(WeakReference<Context> context) {
      return new NetcoreComponentHolder(context);
    }

    /**
     * The next getOrCreateInstance call builds a fresh holder with new helpers from its own
     * context.
     */
    public final void clearInstance() {
      NetcoreComponentHolder.setInstance(null);
    }

    public Companion() {
    }
  }
}
