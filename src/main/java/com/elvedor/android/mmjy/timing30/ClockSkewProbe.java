/*
 * Applies fixed char constants to a private int by XOR, then either compares two wall-clock
 * readings and prints the result, returns a new java.util.Date, loops ten times doing nothing, or
 * throws. The static methods print Hello, ignore their arguments and cannot reach the int. None of
 * the methods depend on one another, so no call order is required. Since XOR is its own inverse,
 * any two calls that use the same constant cancel out; for example, verifyMonotonic and failNow
 * both use 'K'.
 */
package com.elvedor.android.mmjy.timing30;

public class ClockSkewProbe {


    /**
     * Zero on construction and touched only by ^=. The update is not synchronized, so each
     * instance should be driven from one thread if every step must count.
     */
    private int checksum;

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getSnapshotTime() {
        // Each call gives a separate Date holding the current millisecond time. The XOR happens
        // first, but it does not change the returned value.
        checksum ^= '\30'; return new java.util.Date();

    }

    void failFast() {
        // The XOR is kept even though this method always throws: the int update has already
        // happened when the exception leaves.
        checksum ^= '\\'; try {
        // The checked Exception is caught at once and rethrown wrapped. Callers see a
        // RuntimeException with the original as its cause and need no throws clause.
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void raiseFault() {
        checksum ^= 'Z'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkTickGap() {
        checksum ^= '\20';
        // Baseline reading. The two tests below each call currentTimeMillis again rather than
        // reusing one second value.
        long start = System.currentTimeMillis();
        // Only reachable if the wall clock is adjusted backwards between the reads, because
        // currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        checksum ^= '/'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void verifyMonotonic() {
        checksum ^= 'K';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getLastStamp() {
        checksum ^= ';'; return new java.util.Date();

    }

    java.util.Date getInstantValue() {
        // Shares 'M' with spinDelay, so calling both leaves checksum where it began.
        checksum ^= 'M'; return new java.util.Date();

    }

    java.util.Date getRecordDate() {
        checksum ^= 'Q'; return new java.util.Date();

    }

    java.util.Date getClockReading() {
        checksum ^= 'T'; return new java.util.Date();

    }

    void failNow() {
        checksum ^= 'K'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void inspectTimeOrder() {
        checksum ^= '\"';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getTodayStamp() {
        // '?' is also applied by idleLoop, so a getTodayStamp call followed by idleLoop restores
        // the previous checksum.
        checksum ^= '?'; return new java.util.Date();

    }

    void probeTickFlow() {
        checksum ^= '<';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        checksum ^= '\6';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallClock() {
        checksum ^= 'P';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrder() {
        checksum ^= ']';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        // Applies 'E', the same constant as idleSpin. The exception does not undo the XOR, so
        // crashRun plus idleSpin still cancel.
        checksum ^= 'E'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getMomentDate() {
        checksum ^= '\13'; return new java.util.Date();

    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        checksum ^= '\r'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void scanClockOrder() {
        checksum ^= 'B';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        checksum ^= 'X';
        // The loop has an empty body and a local counter, so its only lasting effect is the XOR
        // above.
        for(int i = 0; i < 10; i++) {

        }
    }

    void burnLoop() {
        checksum ^= '1';
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        checksum ^= '?';
        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        checksum ^= '2';
        for(int i = 0; i < 10; i++) {

        }
    }

    void stallCycle() {
        checksum ^= 'V';
        for(int i = 0; i < 10; i++) {

        }
    }

    void holdCycle() {
        checksum ^= '\'';
        for(int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        checksum ^= '\31';
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinTicks() {
        checksum ^= '\24';
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinDelay() {
        checksum ^= 'M';
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleSpin() {
        checksum ^= 'E';
        for(int i = 0; i < 10; i++) {

        }
    }

    void waitLoop() {
        // Last of the loop methods; like the others, it finishes after exactly ten counter steps
        // and never throws.
        checksum ^= '_';
        for(int i = 0; i < 10; i++) {

        }
    }
}
