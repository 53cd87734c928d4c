/*
 * Thread factory whose threads all carry one name and apply one Android thread priority as they
 * begin running.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public String threadName;

    public int priority;

    public PriorityThreadFactory(String name, int priority) {
        this.threadName = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // Every thread gets the same name, so names cannot tell threads from one pool apart.
        return new PriorityThread(r, threadName, priority);
    }

    public static class PriorityThread extends Thread {

        public final int priority;

        public PriorityThread(Runnable r, String name, int priority) {
            super(r, name);
            this.priority = priority;
        }

        @Override
        public void run() {
            // Process.setThreadPriority(int) changes the calling thread. It has to run here, on
            // the new thread, and not in the constructor, which runs on the creating thread.
            Process.setThreadPriority(priority);
            super.run();
        }

    }
}
