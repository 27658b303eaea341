/*
 * Turns Android's asynchronous service binding into a blocking call. execute binds with
 * BIND_AUTO_CREATE, then parks the calling thread on a one-count latch until a connection callback
 * releases it. The binder is converted with the operation's toService, invoke runs on the result,
 * and the binding is released again. Failures while binding, waiting or invoking are swallowed and
 * give null.
 */
package com.bytedance.ads.convert.flat.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class ServiceCaller<SERVICE, RESULT> {
    public final Context context;
    public final Intent intent;
    public final ServiceOperation<SERVICE, RESULT> operation;
    /**
     * Handed to each BindingConnection. It counts from one and is never reset, so only the first
     * execute on an instance actually waits.
     */
    public final CountDownLatch latch;

    public final class BindingConnection implements ServiceConnection {
        public final CountDownLatch latch;
        public final ServiceOperation<SERVICE, RESULT> operation;

        /**
         * Stays null when toService throws or no binder arrives, and invoke then receives null.
         */
        @Nullable
        public SERVICE service;

        public BindingConnection(final CountDownLatch latch, final ServiceOperation operation) {
            this.latch = latch;
            this.operation = operation;
        }

        @Override
        public final void onBindingDied(final ComponentName name) {
        }

        @Override
        public final void onNullBinding(final ComponentName name) {
            // Releases execute with service still null.
            this.latch.countDown();
        }

        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder service) {
            final CountDownLatch latch = this.latch;
            Objects.toString(name);
            try {
                // Runs on the callback thread before countDown, and the latch makes this
                // assignment visible to execute once await returns.
                this.service = this.operation.toService(service);
            } catch (Throwable tr) {
                tr.getMessage();
            } finally {
                try {
                    latch.countDown();
                }
                catch (Exception tr2) {
                    tr2.getMessage();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(final ComponentName name) {
            Objects.toString(name);
            try {
                // Also releases a waiting execute if the connection drops. Counting down an
                // already-zero latch does nothing.
                this.latch.countDown();
            }
            catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * Binds to the service, waits for the connection, runs the operation on it
     * and unbinds again. Returns null if binding or the operation fails.
     */
    @Nullable
    public final RESULT execute() {
        final Context context = this.context;
        final ServiceOperation<SERVICE, RESULT> operation = this.operation;
        final CountDownLatch latch = this.latch;
        final BindingConnection bindingConnection;
        try {
            bindingConnection = new BindingConnection(latch, operation);
            // BIND_AUTO_CREATE creates the service if it is not running.
            if (!context.bindService(intent, bindingConnection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            // No timeout. ServiceConnection callbacks are delivered on the main thread, so execute
            // must be called from another thread or it never returns.
            latch.await();
        }
        catch (Throwable t) {
            t.getMessage();
            return null;
        }
        final RESULT ret;
        try {
            ret = operation.invoke(bindingConnection.service);
        }
        catch (Throwable t2) {
            try {
                t2.getMessage();
            }
            finally {
                try {
                    // Unbinds even when invoke fails, so the binding is not kept after execute
                    // returns.
                    context.unbindService(bindingConnection);
                }
                catch (Throwable t3) {
                    t3.getMessage();
                }
            }
            return null;
        }
        try {
            // A failure here is ignored and the result from invoke is still returned.
            context.unbindService(bindingConnection);
        }
        catch (Throwable t) {
            t.getMessage();
        }
        return ret;
    }

    public ServiceCaller(final Context context, final Intent intent, final ServiceOperation<SERVICE, RESULT> operation) {
        this.context = context;
        this.intent = intent;
        this.operation = operation;
        this.latch = new CountDownLatch(1);
    }

    /**
     * toService runs inside onServiceConnected, while invoke runs on the thread that called
     * execute.
     */
    public interface ServiceOperation<T, RESULT> {
        T toService(IBinder binder);

        RESULT invoke(T service) throws RemoteException;
    }
}
