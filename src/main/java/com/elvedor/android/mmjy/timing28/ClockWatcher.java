/*
 * Holds a private int that every instance method first XORs with its own constant and writes back.
 * The methods then do one of four things: compare three System.currentTimeMillis reads and print
 * the result, return a new java.util.Date, throw a RuntimeException wrapping a checked Exception,
 * or spin through ten empty loop passes. Because the int is never consulted, no call depends on an
 * earlier one. The static greeting methods print Hello and stand apart from instance data.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0 for each new instance; constants that appear twice in this class (0x1A, 0x4F,
     * 0x55, 0x19) cancel in pairs, since x ^ k ^ k equals x.
     */
    private int state;

    /**
     * The 0x1A toggle is stored before the throw, so a caller catching the RuntimeException sees
     * state already changed; checkTimeLapse uses the same constant and undoes it.
     */
    void throwGuard() {
        int i = this.state ^ 0x1A;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            // Wrapping lets the method skip a throws clause; getCause() on the thrown
            // RuntimeException gives the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked example: state 0 becomes 26 after throwGuard and returns to 0 after this method.
     */
    void checkTimeLapse() {
        int i = this.state ^ 0x1A;

        this.state = i;
        // Three separate clock calls are made, so the two comparisons each use a newer reading
        // against this one.
        long start = System.currentTimeMillis();
        // Only true when the system wall clock is set back between the first and second reads, as
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        int i = this.state ^ 0x50;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x4 flips only bit 2: state 6 becomes 2, and the next call restores 6.
     */
    Date grabDate() {
        int i = this.state ^ 0x4;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * 0x38 turns state 0 into 56; no other method in this class uses it.
     */
    void measureTimeGap() {
        int i = this.state ^ 0x38;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWatcher(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeWatcher(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date is freshly made on each call, so callers may modify it without affecting others.
     */
    Date captureDate() {
        int i = this.state ^ 0x28;

        this.state = i;
        Date date = new Date();

        return date;
    }

    void judgeTimeFlow() {
        int i = this.state ^ 0x45;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x19 with rethrowAsRuntime, so the pair cancels even though that method ends by
     * throwing.
     */
    Date pullDate() {
        int i = this.state ^ 0x19;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        int i = this.state ^ 0x49;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the 0x3A toggle (0 to 58) happens first and stays.
     */
    void failHard() {
        int i = this.state ^ 0x3A;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceWatcher(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0 the 0x55 XOR gives 85, which throwWrapped brings back to 0.
     */
    Date recentDate() {
        int i = this.state ^ 0x55;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * 0xC flips bits 2 and 3: state 15 becomes 3.
     */
    void checkClockStrict() {
        int i = this.state ^ 0xC;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        int i = this.state ^ 0x2;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * Shares 0x4F with throwUnchecked, so a verdict run here and a failed run there leave state
     * unchanged.
     */
    void watchTimeFlow() {
        int i = this.state ^ 0x4F;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No resource is involved; the only lasting effect before the wrapped Exception is the 0x27
     * toggle.
     */
    void breakDown() {
        int i = this.state ^ 0x27;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtNow() {
        int i = this.state ^ 0x15;

        this.state = i;
        Date date = new Date();

        return date;
    }

    void breakWithError() {
        int i = this.state ^ 0x17;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name the returned Date is the current time, made new on each call; only the 0x16
     * toggle sets it apart.
     */
    Date dateFrozen() {
        int i = this.state ^ 0x16;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void sayTimeHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        int i = this.state ^ 0x55;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The caught Exception is the one created just above, so the cause chain always holds exactly
     * that Failed exception.
     */
    void throwUnchecked() {
        int i = this.state ^ 0x4F;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5D toggles 0 to 93 ahead of the same three-read comparison used throughout this class.
     */
    void checkTimeAgain() {
        int i = this.state ^ 0x5D;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfWatch() {
        int i = this.state ^ 0x2D;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * A jump forward between reads lands in the final branch as well, as long as the third read
     * differs from start.
     */
    void detectClockJump() {
        int i = this.state ^ 0x3D;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        int i = this.state ^ 0x1C;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * 0xD is used only here in this class, so two calls restore the state, each ending with the
     * wrapped exception.
     */
    void abortWatch() {
        int i = this.state ^ 0xD;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateStamp() {
        int i = this.state ^ 0x2E;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * The 0x19 toggle pairs with pullDate; whichever runs second restores the value.
     */
    void rethrowAsRuntime() {
        int i = this.state ^ 0x19;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * j counts from 0 and the check returns once it reaches 10, so the loop runs ten passes with
     * no sleep and no other effect.
     */
    void spinTicks() {
        int i = this.state ^ 0x34;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void holdBriefly() {
        int i = this.state ^ 0x22;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void spinLoop() {
        int i = this.state ^ 0x4E;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    /**
     * The 0xF toggle flips the four lowest bits, e.g. 3 becomes 12.
     */
    void pauseLoop() {
        int i = this.state ^ 0xF;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void tickLoop() {
        int i = this.state ^ 0x4D;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void pauseCycles() {
        int i = this.state ^ 0xE;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    /**
     * Last of the counting methods; as with the others, only the 0x2F toggle (0 to 47) outlasts
     * the call.
     */
    void stallLoop() {
        int i = this.state ^ 0x2F;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }
}
