/*
 * Holds a private int, mixState, that every instance method XORs with its own constant before one
 * fixed action: returning a new Date, throwing a RuntimeException that wraps an Exception with
 * message "Failed", printing which of three clock comparisons held, or looping ten times with an
 * empty body. The static printHello methods only print "Hello" and cannot reach the field. Since
 * XOR is its own inverse and order-independent, the field always equals the XOR of the constants
 * from every call made on that instance, with equal pairs cancelling, such as the 85 from
 * currentDate17 and throwWrapped22.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class NoiseSampler {
    /**
     * Starts at 0 and stays within 0..127 because every constant is below 128. Example:
     * currentDate17 then currentDate18 gives 85 ^ 74 = 31.
     */
    private int mixState;

    Date currentDate17() {
        mixState = mixState ^ 85;
        return new Date();
    }

    /**
     * Shares 52 with spin18, so calling both cancels; the toggle here is kept even though the
     * method always throws.
     */
    void throwWrapped19() {
        mixState = mixState ^ 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of mixState; args is never read.
     */
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate18() {
        mixState = mixState ^ 74;
        return new Date();
    }

    void throwWrapped20() {
        mixState = mixState ^ 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped21() {
        mixState = mixState ^ 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() takes its value from System.currentTimeMillis, so it follows the same wall clock
     * the checkClock methods compare.
     */
    Date currentDate19() {
        mixState = mixState ^ 98;
        return new Date();
    }

    void checkClock16() {
        mixState = mixState ^ 71;
        // t1 is the only stored reading; the conditions below each take a new one, so the printed
        // message reflects two separate comparisons.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped22() {
        mixState = mixState ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock17() {
        // Shares 90 with spin20, so the two toggles cancel.
        mixState = mixState ^ 90;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        mixState = mixState ^ 97;
        return new Date();
    }

    void checkClock18() {
        mixState = mixState ^ 70;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped23() {
        // Shares 40 with spin19, so calling both leaves mixState unchanged.
        mixState = mixState ^ 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped24() {
        mixState = mixState ^ 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped25() {
        // throwWrapped25 and throwWrapped29 both use 51, so one call of each cancels.
        mixState = mixState ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate21() {
        mixState = mixState ^ 87;
        return new Date();
    }

    void checkClock19() {
        mixState = mixState ^ 50;
        long t1 = System.currentTimeMillis();
        // True only if the clock stepped backwards since t1, for example after a system time
        // change.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third read still equals t1; with t1 = 1000 and the second read
            // 1000, a third read of 1000 lands here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped26() {
        mixState = mixState ^ 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped27() {
        mixState = mixState ^ 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped28() {
        mixState = mixState ^ 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate22() {
        mixState = mixState ^ 83;
        return new Date();
    }

    void checkClock20() {
        // Shares 53 with throwWrapped21, so the pair cancels.
        mixState = mixState ^ 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock21() {
        mixState = mixState ^ 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock22() {
        mixState = mixState ^ 62;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped29() {
        mixState = mixState ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped30() {
        mixState = mixState ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkClock23() {
        // Shares 87 with currentDate21, so calling both restores the earlier value.
        mixState = mixState ^ 87;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped31() {
        mixState = mixState ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock24() {
        // Uses 7, as throwWrapped31 does, so those two calls cancel and flip no bits overall.
        mixState = mixState ^ 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate23() {
        mixState = mixState ^ 4;
        return new Date();
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped32() {
        // Shares 62 with checkClock22, so the pair cancels despite the throw.
        mixState = mixState ^ 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin16() {
        mixState = mixState ^ 63;
        // Only the XOR with 37 persists; the loop counter is local and the body is empty.
        for (int i = 0; i < 10; i++) {}
    }

    void spin17() {
        mixState = mixState ^ 37;
        for (int i = 0; i < 10; i++) {}
    }

    void spin18() {
        mixState = mixState ^ 52;
        for (int i = 0; i < 10; i++) {}
    }

    void spin19() {
        mixState = mixState ^ 40;
        for (int i = 0; i < 10; i++) {}
    }

    void spin20() {
        // Applies 90 again, undoing a prior checkClock17 or an earlier spin20 call.
        mixState = mixState ^ 90;
        for (int i = 0; i < 10; i++) {}
    }
}
