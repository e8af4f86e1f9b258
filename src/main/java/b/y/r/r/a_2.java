package b.y.r.r;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a_2 implements Runnable {

    public final ConstraintTrackingWorker c;
    public final d.c.c.a.a.a_2 b;

    public a_2(ConstraintTrackingWorker worker, d.c.c.a.a.a_2 future) {
        this.c = worker;
        this.b = future;
    }

    @Override
    public void run() {
        // The flag check and the chosen call both run while holding the monitor on c.g, so no
        // other holder of that lock can change state between them.
        synchronized (c.g) {
            if (c.h_2) {
                c.b();
            } else {
                c.i.m(b);
            }
        }
    }
}
