/*
 * Each instance method XORs a fixed constant into a private int, then performs one small job. It
 * returns a new Date, throws a RuntimeException that wraps an Exception, compares wall-clock
 * readings and prints the outcome, or runs an empty ten-step loop. The static greet methods print
 * "Hello" and never touch the int. Since the methods do not call each other, no call order is
 * required. XOR's commutativity means the int reflects only which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class Worker {
    /**
     * Initially 0, and all constants are at most 0x64 (100) and below 0x80, so the value stays in
     * 0..127. Several methods share a constant: checkClock1, checkClock10 and checkClock13 all use
     * 0x29, so running those three once each from 0 gives 0x29 ^ 0x29 ^ 0x29 = 0x29. checkClock12
     * and failWithError4 share 0x1c, and idleLoop0 and idleLoop6 share 0x1b.
     */
    private int counter;

    /**
     * Records one reading, then classifies later readings against it. The stored value stays fixed
     * while each comparison fetches its own current time. Its 0x63 matches idleLoop4, so running
     * both cancels out in counter.
     */
    void checkClock0() {
        counter ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();

        // A backwards clock adjustment between the two reads is what leads here.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // This follows the else-if, which takes a third reading of its own. With 2000 stored,
            // a second reading of 2000 fails the less-than test; a third reading of 2001 then
            // fails equality, and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            // The fallback when the third reading is later than the stored one.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has no normal return path. The checked Exception is caught immediately and rethrown
     * unchecked, and the XOR of 0x59 done beforehand is kept even if a caller catches the result.
     */
    void failWithError0() {
        counter ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on this RuntimeException yields the Exception carrying the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance. args is not read, so even null gives "Hello".
     */
    public static void greet0(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        counter ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date at the current time. The XOR with 0x2e runs first regardless of
     * what the caller does with the result.
     */
    Date currentDate0() {
        counter ^= 0x2e;
        return new Date();
    }

    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        counter ^= 0x36;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        counter ^= 0x57;
        return new Date();
    }

    void checkClock3() {
        counter ^= 0x5c;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x17 with checkClock9, so calling both once leaves counter unchanged.
     */
    Date currentDate2() {
        counter ^= 0x17;
        return new Date();
    }

    void checkClock4() {
        counter ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError1() {
        counter ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError2() {
        counter ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        counter ^= 0x9;
        return new Date();
    }

    void checkClock5() {
        counter ^= 0x64;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        counter ^= 0x42;
        return new Date();
    }

    void checkClock6() {
        counter ^= 0x30;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        // XOR with 0x1 flips only the lowest bit, so each call toggles counter between odd and
        // even; for example 0x2e becomes 0x2f.
        counter ^= 0x1;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x2a matches idleLoop2, so one call of each cancels out.
     */
    void checkClock8() {
        counter ^= 0x2a;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        counter ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        counter ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        counter ^= 0x24;
        return new Date();
    }

    void checkClock11() {
        // XOR with 0x8 flips only bit 3; for example 0x17 becomes 0x1f, and a second call restores
        // 0x17.
        counter ^= 0x8;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError3() {
        counter ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12() {
        counter ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock13() {
        counter ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x1c like checkClock12, so a failing call here undoes the change checkClock12 made,
     * or vice versa.
     */
    void failWithError4() {
        counter ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    void failWithError5() {
        counter ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws after XORing 0x50, so from 0 a caught failure still leaves counter at 0x50 (80).
     */
    void failWithError6() {
        counter ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the XOR persists, because the loop over i from 0 to 9 has an empty body. Its 0x1b is
     * the same as idleLoop6's.
     */
    void idleLoop0() {
        counter ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop1() {
        counter ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop2() {
        counter ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop3() {
        counter ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop4() {
        counter ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop5() {
        counter ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop6() {
        counter ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop7() {
        counter ^= 0x7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop8() {
        counter ^= 0x5e;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * From 0, one call leaves counter at 0x23 (35). Following it with idleLoop8 (0x5e) gives 0x7d
     * (125), which is still under 128.
     */
    void idleLoop9() {
        counter ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }
}
