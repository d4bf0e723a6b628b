/*
 * Mixes the same five probe kinds: methods that always throw a RuntimeException around a checked
 * Exception, Date snapshots, wall-clock comparisons, greeting printers and empty ten-step loops.
 * Each instance method first XORs its own constant into the private mixState field and then does
 * its work independently of the others. Static methods print a fixed line and use no fields.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class MixedClockTester {

    /**
     * XOR accumulator where call order never matters, only how often each method ran: failFast
     * (55) then wrapException (53) leaves 2, and the reverse order gives the same.
     */
    private int mixState;

    void failFast() {
        mixState ^= 55;
        // Control never reaches the end of this method: the throw is caught in the same frame and
        // replaced by an unchecked exception that propagates to the caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void wrapException() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        mixState ^= 38;
        // Each call allocates a new Date, so callers may modify the result without affecting later
        // calls.
        return new Date();
    }

    Date makeNow() {
        mixState ^= 96;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readNow() {
        mixState ^= 8;
        return new Date();
    }

    /**
     * Greeting only; args is never read, so an empty array or null behaves the same.
     */
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState ^= 42;
        long start = System.currentTimeMillis();
        // Reaching this branch requires the clock to have moved backwards between the baseline and
        // this read.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose() {
        // Shares constant 4 with panicWrap; both flip bit 2 only, so one call of each restores
        // mixState.
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnCall() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotNow() {
        mixState ^= 52;
        return new Date();
    }

    Date captureNow() {
        mixState ^= 93;
        return new Date();
    }

    void raiseError() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        // Same constant 39 as crashOnCall; because each throws only after its XOR, the pair still
        // cancels even when callers catch the exceptions.
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        mixState ^= 65;
        return new Date();
    }

    void watchTimeDrift() {
        mixState ^= 76;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixState ^= 71;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void exceptionBurst() {
        mixState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp() {
        mixState ^= 15;
        return new Date();
    }

    Date produceNow() {
        mixState ^= 57;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 87;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicWrap() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        // XOR 1 flips only the lowest bit, so mixState's parity alternates with each call.
        mixState ^= 1;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeline() {
        mixState ^= 19;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        mixState ^= 84;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinFor() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        mixState ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitOnce() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        // Constant 96 matches makeNow, so one call of each cancels out in mixState.
        mixState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        // 89 is 1011001 in binary; from 0 this leaves mixState at 89, and holdLoop (36) after it
        // gives 125.
        mixState ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
}
