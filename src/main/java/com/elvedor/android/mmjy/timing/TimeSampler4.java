/*
 * Instance methods first toggle bits of the private int salt with a fixed XOR constant, then
 * either return a new Date for the current moment, print a message from three successive
 * wall-clock readings, throw a RuntimeException wrapping a checked Exception with message Failed,
 * or run an empty loop of ten passes. The static print methods write Hello and share nothing with
 * instances. salt is the only state. Because XOR commutes and undoes itself, constants applied in
 * pairs cancel: readTimestamp and crashSampling both use 0x24. No method depends on another having
 * run first.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeSampler4 {

    /**
     * Defaults to 0 and changes only by XOR. For example, readEpoch then readNow gives 0x22 ^ 0x61
     * = 0x43.
     */
    private int salt;

    Date readEpoch() {
        salt ^= 0x22;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a new Exception with message
     * Failed. The XOR with 0x54 happens first and is not rolled back.
     */
    void failSampling() {
        salt ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every condition reads the clock afresh, so the three branches compare start with two later
     * readings. The stood-still branch is taken whenever both later readings fall in the same
     * millisecond as start. 0x62 matches readEpochTwo, so the two calls cancel.
     */
    void checkSamplingOrder() {
        salt ^= 0x62;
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
        salt ^= 0x24;
        return new Date();
    }

    void raiseSampleError() {
        salt ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x61 is 97, shared with haltSampling, spinIdleFive and spinIdleNine. Any even count of these
     * leaves salt unchanged.
     */
    Date readNow() {
        salt ^= 0x61;
        return new Date();
    }

    Date readTime() {
        salt ^= 0x5d;
        return new Date();
    }

    /**
     * Static and ignores args. Writes Hello with a line separator to System.out and reads no
     * instance state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwSampleError() {
        salt ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dropSampling() {
        salt ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapping lets a checked Exception leave a method without a throws clause. 0x24 matches
     * readTimestamp, so after both calls salt returns to its prior value.
     */
    void crashSampling() {
        salt ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-reading test as checkSamplingOrder after XOR with 0x59. From salt 0,
     * this leaves 0x59.
     */
    void checkSampleSync() {
        salt ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleJump() {
        salt ^= 0x1a;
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
     * new Date captures the current time in milliseconds when this call runs, so each call returns
     * a different instance.
     */
    Date readInstant() {
        salt ^= 0x49;
        return new Date();
    }

    void haltSampling() {
        salt ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, so code after a call runs only inside a catch for RuntimeException. salt has
     * already changed by 0x2f at that point.
     */
    void panicSampling() {
        salt ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        salt ^= 0x48;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkSampleLag() {
        salt ^= 0x3f;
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
     * The printed message depends on clock readings taken at different moments, so repeated calls
     * can print different messages with salt changing identically each time.
     */
    void checkSampleRate() {
        salt ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorSampling() {
        salt ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rejectSampling() {
        salt ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x62 equals checkSamplingOrder's constant. For example, salt 0x10 becomes 0x72 after one
     * call and 0x10 after the other.
     */
    Date readEpochTwo() {
        salt ^= 0x62;
        return new Date();
    }

    void checkSampleSkew() {
        salt ^= 0x4c;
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
     * After XOR with 0x2a, takes the same three-reading path. An equal reading on the == test
     * prints stood still even if the < test's reading was later.
     */
    void checkSampleDrift() {
        salt ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs with 26, then counts i from 0 to 9 in an empty loop that leaves no other effect.
     */
    void spinIdleOne() { salt ^= 26; for (int i = 0; i < 10; i++) {  } }

    void spinIdleTwo() { salt ^= 89; for (int i = 0; i < 10; i++) {  } }

    void spinIdleThree() { salt ^= 72; for (int i = 0; i < 10; i++) {  } }

    void spinIdleTwelve() { salt ^= 56; for (int i = 0; i < 10; i++) {  } }

    /**
     * 97 is 0x61, the same as spinIdleNine, readNow and haltSampling. Two of them together restore
     * salt.
     */
    void spinIdleFive() { salt ^= 97; for (int i = 0; i < 10; i++) {  } }

    void spinIdleEleven() { salt ^= 85; for (int i = 0; i < 10; i++) {  } }

    void spinIdleSeven() { salt ^= 17; for (int i = 0; i < 10; i++) {  } }

    void spinIdleEight() { salt ^= 28; for (int i = 0; i < 10; i++) {  } }

    void spinIdleNine() { salt ^= 97; for (int i = 0; i < 10; i++) {  } }

    /**
     * Applies 91 and runs the same empty ten-pass loop. From 0 the result is 91, and a second call
     * returns salt to 0.
     */
    void spinIdleTen() { salt ^= 91; for (int i = 0; i < 10; i++) {  } }
}
