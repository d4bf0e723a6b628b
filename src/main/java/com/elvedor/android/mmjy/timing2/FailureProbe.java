/*
 * Despite the class name, mixes the same four behaviours as the time probes: clock comparisons
 * that print a message, empty ten-step loops, methods that always throw a RuntimeException
 * wrapping a checked one, and getters that return a new Date. Each does its work after XOR-ing its
 * own constant into a private int. The static greet methods print Hello and leave the field alone.
 * Calls are independent, and the field's value after any sequence depends only on whether each
 * method ran an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class FailureProbe {

    /**
     * Three methods share 0x2b (checkClockTau, waitDeep and checkClockSigma). Calling any two of
     * them cancels out, and calling all three leaves 0x2b set. failEta and failDelta both use 0x5b
     * and cancel in the same way.
     */
    private int state;


    /**
     * Takes up to three clock reads. The equality read happens only if the second read was not
     * earlier than outerStart, so the branch taken can depend on two separate samples.
     */
    void checkClockTau() {
        state ^= 0x2b;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockOmega() {
        state ^= 0x38;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetMu(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Toggles 0x58 and spins ten times; the loop has no body, and its counter does not outlive the
     * call.
     */
    void pauseDeep() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Toggles 0x5b and then throws. A caller that catches the RuntimeException and then calls
     * failDelta, catching that too, finds the field back where it began.
     */
    void failEta() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void waitDeep() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinSoft() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Returns a new Date for the current time after toggling 0x37; from 0 the field becomes 0x37.
     */
    Date getStartDate() {
        state ^= 0x37;
        return new Date();
    }


    void failXi() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetTau(String[] args) {
        System.out.println("Hello");
    }


    void checkClockSigma() {
        state ^= 0x2b;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * 0x10 flips a single bit, so this check changes only that bit on every call, alternating it
     * between set and clear.
     */
    void checkClockPi() {
        state ^= 0x10;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void idleDeep() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }


    Date getHoldDate() {
        state ^= 0x4f;
        return new Date();
    }


    void failDelta() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void failTheta() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockNuPrime() {
        state ^= 0x3a;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void pauseSoft() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failNu() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetOmicron(String[] args) {
        System.out.println("Hello");
    }


    Date getPriorDate() {
        state ^= 0x2d;
        return new Date();
    }


    Date getQueryDate() {
        state ^= 0x16;
        return new Date();
    }


    public static void greetPhi(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The thrown RuntimeException's getCause() returns the Exception created in the try block, and
     * that cause's getMessage() is Failed.
     */
    void failMu() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwFault() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void checkClockRhoPrime() {
        state ^= 0x0e;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetRho(String[] args) {
        System.out.println("Hello");
    }


    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0x40 flips a single bit; the loop itself has no effect once it ends.
     */
    void waitSoft() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }


    Date getCloseDate() {
        state ^= 0x33;
        return new Date();
    }


    void checkClockOmicronPrime() {
        state ^= 0x1b;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinDeep() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failEpsilon() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Toggles 0x19 before the throw. As with every fail method here, the call cannot complete
     * normally, so code after it in the caller runs only if the exception is caught.
     */
    void failKappa() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getSpanDate() {
        state ^= 0x52;
        return new Date();
    }


    void idleSoft() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failIota() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void failLambda() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getOpenDate() {
        state ^= 0x59;
        return new Date();
    }


    /**
     * Each call returns a fresh Date for the current moment, so its value changes between calls
     * while the field alternates with 0x48.
     */
    Date getDueDate() {
        state ^= 0x48;
        return new Date();
    }


}
