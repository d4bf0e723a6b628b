/*
 * Toggles bits of a per-instance int, dataKey, with XOR in every instance helper. Each helper then
 * does one of four things: returns a new Date for now, prints how two wall-clock readings compare
 * with a baseline, throws a wrapped exception, or runs an empty ten-step loop. Eleven static
 * methods print a fixed greeting and touch no instance state. Because XOR is order-independent and
 * self-inverse, dataKey after any sequence of calls equals the XOR of the constants of the helpers
 * called an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DataUtils {

    /**
     * failStep, failNest and dateEnd all use 0x53. Starting from 0, calling all three leaves 0x53,
     * and calling any two leaves 0.
     */
    private int dataKey;

    void failAbort() {
        dataKey ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            // Rethrown as unchecked with the caught exception as its cause, so no throws clause is
            // needed. The method always ends by throwing, after dataKey has already changed.
            throw new RuntimeException(expt);
        }
    }

    void failBarrier() {
        dataKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    /**
     * dateStart and dateEnd each build their own Date, so two back-to-back calls may give equal
     * times or times a millisecond or more apart. Neither one relies on the other.
     */
    Date dateStart() { dataKey ^= 0x32; return new Date(); }

    Date dateEnd() { dataKey ^= 0x53; return new Date(); }

    void failTimeout() {
        dataKey ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateTick() { dataKey ^= 0x30; return new Date(); }

    void failDrop() {
        dataKey ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void failStep() {
        dataKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void checkClockAlign() {
        dataKey ^= 0x61;
        // t0 is taken once; both tests below compare it against new readings, not against each
        // other.
        long t0 = System.currentTimeMillis();

        // True only if the wall clock moved backward between reads, for instance through a manual
        // or network time change.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Also taken when the first read equalled t0 but the second had already advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNest() {
        dataKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    /**
     * Shares 0x10 with checkClockBound, so one call of each leaves dataKey unchanged.
     */
    Date dateBase() { dataKey ^= 0x10; return new Date(); }

    void checkClockSync() {
        // Uses 0x30, the same value as dateTick, so the two cancel on dataKey.
        dataKey ^= 0x30;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        dataKey ^= 0x51;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRef() { dataKey ^= 0x2b; return new Date(); }

    void checkClockFrame() {
        dataKey ^= 0x2a;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        dataKey ^= 0x56;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same throw-and-wrap steps as failAbort; only the XOR constant differs.
     */
    void failLatch() {
        dataKey ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateSeed() { dataKey ^= 0x0a; return new Date(); }

    void failRelay() {
        dataKey ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void checkClockBound() {
        dataKey ^= 0x10;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failCatch() {
        dataKey ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateFlow() { dataKey ^= 0x33; return new Date(); }

    Date dateLabel() { dataKey ^= 0x15; return new Date(); }

    void checkClockBias() {
        dataKey ^= 0x47;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations of an empty body; beyond the XOR nothing changes.
     */
    void spinFirst() { dataKey ^= 0x4a; for(int i=0;i<10;i++) {} }

    void spinSecond() { dataKey ^= 0x1b; for(int i=0;i<10;i++) {} }

    void spinThird() { dataKey ^= 0x47; for(int i=0;i<10;i++) {} }

    void spinFourth() { dataKey ^= 0x45; for(int i=0;i<10;i++) {} }

    void spinFifth() { dataKey ^= 0x63; for(int i=0;i<10;i++) {} }

    /**
     * Ignores args and writes "Hello" plus a line separator to standard output, whatever the
     * method's name.
     */
    public static void printNod(String[] args) { System.out.println("Hello"); }

    public static void printAck(String[] args) { System.out.println("Hello"); }

    public static void printHey(String[] args) { System.out.println("Hello"); }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    public static void printYo(String[] args) { System.out.println("Hello"); }

    public static void printCiao(String[] args) { System.out.println("Hello"); }

    public static void printAloha(String[] args) { System.out.println("Hello"); }

    public static void printNamaste(String[] args) { System.out.println("Hello"); }

    public static void printSalve(String[] args) { System.out.println("Hello"); }

    public static void printBonjour(String[] args) { System.out.println("Hello"); }

    public static void printHallo(String[] args) { System.out.println("Hello"); }

}
