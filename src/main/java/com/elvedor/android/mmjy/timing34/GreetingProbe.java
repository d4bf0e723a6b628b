/*
 * Holds the same four kinds of instance routine as its sibling probes, each first XORing its own
 * constant into a private int checksum, plus nine static methods that ignore their argument and
 * print "Hello". Clock checks compare a baseline millisecond reading against fresh ones and print
 * one of three lines. Raise routines turn a checked Exception into a thrown RuntimeException, date
 * routines hand back a new Date, and loop routines count to ten with no body. The field belongs to
 * each instance, so toggles made on one GreetingProbe never show on another one or on a
 * ClockProbe, and call order never changes the final checksum.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class GreetingProbe {
    /**
     * The mask 0x55 is used by raiseSlumpWrap, checkTickSkew and raiseRuptureWrap. Calling all
     * three from 0 gives 0 ^ 0x55 ^ 0x55 ^ 0x55 = 0x55, while calling any two of them alone leaves
     * 0.
     */
    private int checksum;

    /**
     * Control always leaves through the throw: the try always throws, the catch always fills risk,
     * and the mask 0x5d has already been applied by then.
     */
    void raiseRiskWrap() {
        checksum ^= 0x5d;
        RuntimeException risk = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, which lets this method throw without a
            // throws clause. Callers see a RuntimeException whose getCause() is the "Failed"
            // Exception.
            risk = new RuntimeException(e);
        }
        throw risk;
    }

    /**
     * Three separate clock reads occur, the baseline and then one per comparison, so a branch is
     * chosen from readings taken at different instants.
     */
    void checkTickOrder() {
        checksum ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the second fresh read still equals before, which happens whenever the
            // calls finish within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDrift() {
        checksum ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: it never touches checksum and does not read args, so passing null
     * prints the same line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseSlumpWrap() {
        checksum ^= 0x55;
        RuntimeException slump = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            slump = new RuntimeException(e);
        }
        throw slump;
    }

    /**
     * Returns a new Date fixed at the moment of the call; later calls never change an earlier
     * result.
     */
    Date sampleStamp() {
        checksum ^= 0x52;
        return new Date();
    }

    void checkTickStill() {
        checksum ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDelta() {
        checksum ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void raisePerilWrap() {
        checksum ^= 0x5f;
        RuntimeException peril = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            peril = new RuntimeException(e);
        }
        throw peril;
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x55 with raiseSlumpWrap and raiseRuptureWrap, but unlike them it returns normally
     * after printing.
     */
    void checkTickSkew() {
        checksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMishapWrap() {
        checksum ^= 0x35;
        RuntimeException mishap = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            mishap = new RuntimeException(e);
        }
        throw mishap;
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void raiseGlitchWrap() {
        checksum ^= 0x2;
        RuntimeException glitch = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            glitch = new RuntimeException(e);
        }
        throw glitch;
    }

    void raiseSnapWrap() {
        checksum ^= 0x3c;
        RuntimeException snap = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            snap = new RuntimeException(e);
        }
        throw snap;
    }

    /**
     * Mask 0x63 is also checkTickSpan's, so a stampDate call followed by a checkTickSpan call
     * restores checksum.
     */
    Date stampDate() {
        checksum ^= 0x63;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    void raiseSetbackWrap() {
        checksum ^= 0x4c;
        RuntimeException setback = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            setback = new RuntimeException(e);
        }
        throw setback;
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void raiseJoltWrap() {
        checksum ^= 0x56;
        RuntimeException jolt = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            jolt = new RuntimeException(e);
        }
        throw jolt;
    }

    /**
     * Uses the same 0x64 mask as checkTickPhase, so the two calls cancel, though each still prints
     * its own line.
     */
    void checkTickJitter() {
        checksum ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x24 also belongs to beatLoop, so one call here and one beatLoop call leave checksum
     * unchanged.
     */
    void raiseCollapseWrap() {
        checksum ^= 0x24;
        RuntimeException collapse = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            collapse = new RuntimeException(e);
        }
        throw collapse;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuptureWrap() {
        checksum ^= 0x55;
        RuntimeException rupture = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            rupture = new RuntimeException(e);
        }
        throw rupture;
    }

    void checkTickPhase() {
        checksum ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSpan() {
        checksum ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFractureWrap() {
        checksum ^= 0x1b;
        RuntimeException fracture = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            fracture = new RuntimeException(e);
        }
        throw fracture;
    }

    Date pickDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    /**
     * Independent of ClockProbe's raiseSnagWrap: its mask 0x7 touches only this instance's
     * checksum.
     */
    void raiseSnagWrapTwo() {
        checksum ^= 0x7;
        RuntimeException snagTwo = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            snagTwo = new RuntimeException(e);
        }
        throw snagTwo;
    }

    Date grabDate() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * Has an empty body over i from 0 to 9, so a call's only effect is toggling 0x24, the same
     * bits raiseCollapseWrap toggles.
     */
    void beatLoop() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanLoop() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepLoop() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollLoop() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the set of counter routines. Its ten empty passes cannot throw, so it always applies
     * 0x50 exactly once.
     */
    void drainLoop() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
