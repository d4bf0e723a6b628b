/*
 * Provides fresh Date snapshots, wall-clock ordering checks that print one of three fixed
 * messages, methods that always end in an unchecked exception, empty counting loops and static
 * Hello printers. Each instance method starts by XORing a constant into the private int field.
 * Nothing reads that field back and no method calls another, so there is no required order of
 * calls.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Default 0. throwCrash, instantNow and holdLoop all XOR 0x4b, so running any two leaves it
     * unchanged and running all three is the same as running one.
     */
    private int state;

    /**
     * The first branch compares a second clock read against t and the else-if compares a third. A
     * backward wall-clock change shows as the first message, a read in the same millisecond as the
     * second, and anything else as the third.
     */
    void checkTimeSource() {
        state ^= 0x11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * new Date() records System.currentTimeMillis at construction, so two calls in one millisecond
     * yield equal but distinct Date objects.
     */
    Date sampleDate() {
        state ^= 0x35;
        return new Date();
    }


    Date dateRead() {
        state ^= 0x56;
        return new Date();
    }


    void checkClockSync() {
        state ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws: because of the wrapping catch, callers see a RuntimeException whose getCause
     * is an Exception with message Failed, and never get control back normally.
     */
    void signalError() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello followed by the line separator via println and ignores args entirely.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void inspectTicks() {
        state ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateSample() {
        state ^= 0x38;
        return new Date();
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x22 matches holdCycles, so calling both once leaves the field as it was.
     */
    void detectClockDrift() {
        state ^= 0x22;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * 0x20 flips only bit 5; from 0 the field becomes 32, and a second call restores 0.
     */
    void failRuntime() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date nowValue() {
        state ^= 0x5e;
        return new Date();
    }


    void signalSomeError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }


    Date timeReading() {
        state ^= 0x36;
        return new Date();
    }


    Date dateMoment() {
        state ^= 0x53;
        return new Date();
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x26;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            // Reached only when the system clock is set back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateTime() {
        state ^= 0x43;
        return new Date();
    }


    /**
     * Each result reflects the clock at its own call. Two Dates from successive calls can compare
     * equal, or the later one can be earlier, if the wall clock is set back between them.
     */
    Date instantNow() {
        state ^= 0x4b;
        return new Date();
    }


    void verifyTicks() {
        state ^= 0x2d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwProblem() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwIssue() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwCrash() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9; with no body, the XOR is the only
     * effect that outlives the call.
     */
    void pauseCycles() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinTicks() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }


    void sleepCycles() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }


    void holdLoop() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }


    void burnTicks() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }


    void waitTicks() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }


    void holdCycles() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it does not sleep or yield, so callers relying on it for a
     * delay get no minimum duration.
     */
    void countTicks() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }


}
