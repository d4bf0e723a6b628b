/*
 * Groups small instance methods that each first flip bits of the private int state with their own
 * fixed XOR mask and then do one fixed job. That job is one of four: build a new Date for the
 * current moment, read the wall clock several times and print one of three messages, throw a
 * wrapped exception, or count a local variable up to ten. The methods share no data except state
 * and need no call order. Because XOR is commutative and self-inverse, the final state depends
 * only on which methods ran an odd number of times. The static print methods stand apart and touch
 * no instance data.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeKeeper {
    /**
     * Starts at 0 and is changed only by ^= with a constant, so a mask applied twice cancels: 0 ^
     * 0x0b = 0x0b, then 0x0b ^ 0x0b = 0. Several methods share a mask, so their calls cancel one
     * another too: snapshotDate, archiveDate and pauseLoop all use 0x3d, and holdLoop and
     * countLoop both use 0x38.
     */
    private int state;

    void checkClockFlow() {
        state ^= 0x0b;
        // Only start is stored, and each test below makes its own currentTimeMillis call, so the
        // two comparisons may see different times. With start = 1000, a first re-read of 1000
        // skips the first branch, and a second re-read of 1001 then fails the equality test, so
        // the forward message is printed.
        long start = System.currentTimeMillis();
        // This branch is reached only if the wall clock is set back between reads, since
        // currentTimeMillis follows wall-clock time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x5a;
        // Each call returns a new Date holding the millisecond time at construction, so callers
        // never share one instance; the other Date methods here differ only in their mask.
        Date rc = new Date();
        return rc;
    }

    Date snapshotDate() {
        state ^= 0x3d;
        Date snapshot = new Date();
        return snapshot;
    }

    void throwFailure() {
        state ^= 0x39;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause yet always ends by throwing. Callers get a RuntimeException whose getCause()
            // is the Exception with message "Failed". The XOR above has already run, so state
            // changes even though the call fails.
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void throwError() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date timestamp() {
        state ^= 0x12;
        Date timestamp = new Date();
        return timestamp;
    }

    void verifyClockOrder() {
        state ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date endDate() {
        state ^= 0x30;
        Date end = new Date();
        return end;
    }

    /**
     * Static and independent of state; args is never read, and "Hello" is printed on its own line.
     */
    public static void printHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date lastDate() {
        state ^= 0x4a;
        Date last = new Date();
        return last;
    }

    Date createdDate() {
        // Uses the same mask 0x39 as throwFailure, so one call of each leaves state as it was.
        state ^= 0x39;
        Date created = new Date();
        return created;
    }

    void failOperation() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkTimeMonotonic() {
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSteady() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date expiryDate() {
        state ^= 0x19;
        Date expiry = new Date();
        return expiry;
    }

    Date updateDate() {
        state ^= 0x17;
        Date updated = new Date();
        return updated;
    }

    void abortWithError() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date releaseDate() {
        state ^= 0x1e;
        Date rel = new Date();
        return rel;
    }

    Date modifiedDate() {
        state ^= 0x43;
        Date mod = new Date();
        return mod;
    }

    void throwIssue() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printWelcome(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }

    void triggerFault() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date accessDate() {
        state ^= 0x5c;
        Date access = new Date();
        return access;
    }

    void raiseFault() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date archiveDate() {
        state ^= 0x3d;
        Date archive = new Date();
        return archive;
    }

    public static void printGreeting(String[] args) {
        String salute = "Hello";
        System.out.println(salute);
    }

    void busyWait() {
        state ^= 0x4e;
        // The counter is local and discarded, so the only lasting effect is the XOR above; the
        // loop runs ten times and ends with i at 10.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleWait() {
        state ^= 0x61;
        int i = 0;
        // A do-while runs its body before the first test, but starting from 0 it still ends at 10
        // after ten passes, the same as the while loops.
        do {
            i++;
        } while (i < 10);
    }

    void pauseLoop() {
        state ^= 0x3d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        state ^= 0x4e;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void stallLoop() {
        state ^= 0x2c;
        int count = 0;
        do {
            count++;
        } while (count < 10);
    }

    void holdLoop() {
        state ^= 0x38;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void waitLoop() {
        state ^= 0x01;
        int converge = 0;
        do {
            converge++;
        } while (converge < 10);
    }

    void pollLoop() {
        // Mask 0x19 is also used by expiryDate, so a pollLoop call undoes the bits an expiryDate
        // call flipped.
        state ^= 0x19;
        int look = 0;
        while (look < 10) {
            look++;
        }
    }

    void tickLoop() {
        state ^= 0x06;
        int tick = 0;
        do {
            tick++;
        } while (tick < 10);
    }

    void churnLoop() {
        state ^= 0x0e;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void sleepLoop() {
        state ^= 0x3b;
        int dream = 0;
        do {
            dream++;
        } while (dream < 10);
    }

    void countLoop() {
        state ^= 0x38;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
