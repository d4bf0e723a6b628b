/*
 * Each method either prints one of three messages after comparing clock reads, returns a new Date,
 * always throws, spins an empty ten-step loop, or, for the static greet methods, prints "Hello".
 * Every instance method XORs its own constant into state before anything else, and nothing reads
 * state back, so no call order is required. Because XOR commutes, the final value depends only on
 * which methods ran an odd number of times; from 0, compareClock (69) then compareClockFifth (8)
 * gives 77.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler9 {
    
    /**
     * Default 0 and written only through ^=. Every constant here is below 128, so state always
     * stays in 0..127 and cannot overflow.
     */
    private int state;

    void compareClock() { state ^= 69;
        // The clock is read at millisecond granularity. Reads this close together can share a
        // millisecond, so the stood-still message is a normal outcome.
        long start = System.currentTimeMillis();
        // The less-than case needs the wall clock to be set back between reads, because
        // currentTimeMillis makes no promise to increase.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test makes a fresh read rather than reusing the one just compared. If
            // the first read equals start and this one is start+1, control reaches the forward
            // message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFifth() {
        state ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSteady() { state ^= 54;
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
     * Returns a new Date for now; from 0, makeDate then makeDateAgain leaves 80 ^ 57 = 105.
     */
    Date makeDate() {
        state ^= 80;
        return new Date();
    }

    Date makeDateAgain() {
        state ^= 57;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" Exception. The XOR with
     * 83 lands first, so a caller that catches the exception and calls again restores the earlier
     * state.
     */
    void failOnce() { state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() { state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrice() { state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFour() { state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockLater() {
        state ^= 21;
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
     * Static and ignores args; it has no instance and so no access to state.
     */
    public static void greet(String[] args) { System.out.println("Hello");
    }

    public static void greetAgain(String[] args) { System.out.println("Hello");
    }

    Date makeDateSecond() {
        // Uses 54, the same constant as compareClockSteady, so running both once cancels out.
        state ^= 54;
        return new Date();
    }

    void compareClockNow() {
        state ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateThird() {
        state ^= 76;
        return new Date();
    }

    Date makeDateFourth() {
        state ^= 63;
        return new Date();
    }

    Date makeDateFifth() {
        state ^= 25;
        return new Date();
    }

    public static void greetThird(String[] args) { System.out.println("Hello");
    }

    void compareClockTwice() {
        state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThrice() {
        state ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) { System.out.println("Hello");
    }

    public static void greetFifth(String[] args) { System.out.println("Hello");
    }

    void compareClockSixth() {
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] args) { System.out.println("Hello");
    }

    Date makeDateSixth() {
        // Uses 25 like makeDateFifth, so calling both once leaves state as it was.
        state ^= 25;
        return new Date();
    }

    Date makeDateSeventh() {
        state ^= 55;
        return new Date();
    }

    /**
     * The ten empty iterations compute nothing; the call's only lasting effect is the XOR with 85.
     */
    void spinFirst() { state ^= 85;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSecond() { state ^= 14;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinThird() { state ^= 5;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinFourth() { state ^= 90;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinFifth() { state ^= 89;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSixth() { state ^= 9;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSeventh() { state ^= 83;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinEighth() { state ^= 51;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinNinth() { state ^= 53;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinTenth() { state ^= 21;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinEleventh() { state ^= 24;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinTwelfth() { state ^= 68;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinThirteenth() { state ^= 71;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Last spin method; as with the others, two calls cancel: 88 ^ 88 = 0.
     */
    void spinFourteenth() { state ^= 88;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
}
