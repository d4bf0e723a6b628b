/*
 * Holds a second set of instance helpers with the same four shapes: each XORs a fixed constant
 * into mix, then returns a new Date, prints how the wall clock compared across reads, throws a
 * wrapped exception, or runs an empty ten-step loop. Many static methods only print "Hello". Calls
 * may come in any order, since the final mix depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0. For example, readClock followed by currentStamp leaves 56 ^ 81 = 105, and
     * calling readClock again gives 105 ^ 56 = 81.
     */
    private int mix;

    void failOnStart() {
        this.mix ^= 99;
        try {
            // The checked Exception never leaves the method as such. It is caught and rethrown as
            // a RuntimeException, with the "Failed" Exception available through getCause().
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public static void announce(String[] args) {
        // Static and independent of mix; args is not read, so any array or null gives the same
        // output.
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    Date readClock() {
        this.mix ^= 56;
        // Each call returns a separate Date set to the current millisecond, so two calls in the
        // same millisecond give equal but distinct objects.
        return new Date();
    }

    Date currentStamp() {
        this.mix ^= 81;
        // currentStamp and currentTick both apply 81, so one call of each cancels out.
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void checkOrder() {
        this.mix ^= 23;
        // t0 is the reference read. Each condition reads the clock again, so the first branch
        // fires only after a backward clock step, and the second only if that separate read still
        // equals t0.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        // Shares 54 with sampleClock and faultRun. Three such calls leave the 54 bits set, since
        // an odd count of the same XOR equals one.
        this.mix ^= 54;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    void errorOut() {
        this.mix ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    void crashWrap() {
        this.mix ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public static void sayGoodDay(String[] args) {
        System.out.println("Hello");
    }

    Date timeNow() {
        this.mix ^= 37;
        return new Date();
    }

    public static void hiThere(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        this.mix ^= 13;
        long t0 = System.currentTimeMillis();
        // Same ordering test as checkOrder. With t0 = 5000 and later reads of 5000 then 5000, the
        // output is "Time stood still!".
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date dateTicket() {
        // dateTicket, observeClock and gaugeClock all apply 84, so only the parity of their
        // combined calls shows in mix.
        this.mix ^= 84;
        return new Date();
    }

    void sampleClock() {
        this.mix ^= 54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        this.mix ^= 84;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCheck() {
        this.mix ^= 8;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        this.mix ^= 84;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestStamp() {
        this.mix ^= 66;
        return new Date();
    }

    void abortRun() {
        // The XOR is done before the throw, so a caller that catches the RuntimeException still
        // sees the changed mix.
        this.mix ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    void faultRun() {
        this.mix ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    public static void saySomething(String[] args) {
        System.out.println("Hello");
    }

    void failSoft() {
        this.mix ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public static void callOut(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        this.mix ^= 89;
        long t0 = System.currentTimeMillis();
        // If the first later read is 1000 with t0 = 1000 and the next is 1001, neither of the
        // first two tests holds, and the forward message prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        this.mix ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    Date fetchStamp() {
        this.mix ^= 95;
        return new Date();
    }

    Date currentTick() {
        this.mix ^= 81;
        return new Date();
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void throwUp() {
        // Like the other failure helpers, it cannot return normally; every call ends with a
        // RuntimeException wrapping "Failed".
        this.mix ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    void spinTenTimes() {
        this.mix ^= 67;
        // The loop counts i from 0 to 9 with an empty body, leaving the XOR as the call's only
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        // Applies 91, the same as errorOut, so running each of the two once leaves mix unchanged.
        this.mix ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        this.mix ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        // This waitTenTimes and the one in TimeUtils use different constants (18 and 66) and
        // different mix fields, so neither affects the other.
        this.mix ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
