/*
 * Mostly provokes exceptions: eight instance methods XOR a constant into the private checksum and
 * then throw a RuntimeException. Its cause is a checked Exception with message "Failed", so
 * callers must catch RuntimeException to continue. The other methods return a new Date, print
 * which way successive wall-clock readings moved, or run an empty ten-step loop after their XOR.
 * Static methods print "Hello" without touching state. The methods are independent, and order does
 * not affect the final checksum, since XOR commutes.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ErrorTrigger {
    /**
     * Example: raiseNested then signalNested give 0 ^ 38 ^ 30 = 56; a later loadStamp, whose
     * constant is 56, brings it back to 0.
     */
    private int checksum;
    /**
     * Runs the three-way clock comparison rather than a loop: XOR 16, take a baseline reading,
     * then test fresh readings against it.
     */
    void idleCycles() {
        checksum ^= 16;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        checksum ^= 5;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so a caught failure still leaves checksum changed by 38; a
     * second call restores it.
     */
    void raiseNested() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown exception returns the Exception created in the try, with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    void signalNested() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        checksum ^= 86;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWithCause() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; a caller that must continue afterwards needs a catch for
     * RuntimeException.
     */
    void triggerFailure() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date loadStamp() {
        checksum ^= 56;
        return new Date();
    }

    Date pollStamp() {
        checksum ^= 47;
        return new Date();
    }

    void monitorOrder() {
        checksum ^= 35;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStep() {
        checksum ^= 40;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints even when the clock goes backward; only the wrapping methods raise exceptions here.
     */
    void verifyFlow() {
        checksum ^= 100;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp() {
        checksum ^= 44;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwCaused() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessDrift() {
        checksum ^= 55;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date after XORing 3; the Date holds the time at its construction.
     */
    Date selectStamp() {
        checksum ^= 3;
        return new Date();
    }

    Date nextStamp() {
        checksum ^= 33;
        return new Date();
    }

    Date lastStamp() {
        checksum ^= 74;
        return new Date();
    }

    void escalateCause() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 5 matches fetchStamp, so calling both cancels their effect on checksum.
     */
    void probeTimeSkew() {
        checksum ^= 5;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceOrder() {
        checksum ^= 38;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date drawStamp() {
        checksum ^= 31;
        return new Date();
    }

    /**
     * Shares 16 with idleCycles; since the XOR completes before the throw, calling both still
     * restores checksum.
     */
    void wrapFailure() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date peekStamp() {
        checksum ^= 4;
        return new Date();
    }

    void inspectClock() {
        checksum ^= 96;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockOrder() {
        checksum ^= 81;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only effect is the XOR with 82, the constant breakWithCause also uses; the empty loop
     * changes nothing.
     */
    void monitorLoad() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallLoop() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }

    void pauseLoop() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    /**
     * Final loop routine; XOR 4 matches peekStamp, so the pair cancels.
     */
    void pauseCycles() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }
}
