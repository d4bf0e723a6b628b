/*
 * The class keeps one private int, and each instance method changes it by XOR with its own
 * constant before it builds a Date, spins an empty loop, reports on the clock, or throws. XOR is
 * self-inverse and order-free, so repeated or shared constants cancel in pairs, whatever the order
 * of calls. The static print methods cannot use the field and only print Hello.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeUtilsC {

    /**
     * Only XOR assignments write it, so it never needs a reset: calling the same methods again in
     * any order brings it back to its earlier value.
     */
    private int state = 0;

    Date fetchDate17() {
        // Example: from 0 this gives 97, and a later throwFailure30 (XOR 73) leaves 40 (1100001 ^
        // 1001001 = 0101000).
        state ^= 97;
        return new Date();
    }

    void checkClock33() {
        state ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure30() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Every call ends here with a RuntimeException. Its cause is the checked Exception
            // thrown just above, so the message Failed can be read through getCause.
            throw new RuntimeException(e);
        }
    }

    void spinLoop0() {
        state ^= 12;
        // The ten-step count produces no value; only the XOR with 12 above leaves any trace.
        for (int i = 0; i < 10; i++);
    }

    public static void printHello20(String[] args) {
        // As a static method, it runs without an instance and does not change state. args may be
        // null, because it is never read.
        System.out.println("Hello");

    }

    Date fetchDate13() {
        // fetchDate13, fetchDate22 and fetchDate7 all XOR with 67, so after three of these calls
        // the net change is still 67, and after two it is 0.
        state ^= 67;
        return new Date();
    }

    Date fetchDate25() {
        state ^= 36;
        return new Date();
    }

    void throwFailure35() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock21() {
        state ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure8() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        // throwFailure3 shares 75 with fetchDate12, so a failed call here followed by that fetch
        // leaves state unchanged.
        state ^= 75;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate1() {
        state ^= 21;
        return new Date();
    }

    void throwFailure14() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 2;
        // The first comparison reads the clock again, so a wall-clock step backwards between the
        // two readings selects the first branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Equality needs the third reading to match start, which happens when the first and
            // third readings fall within the same millisecond.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchDate15() {
        state ^= 14;
        return new Date();
    }

    void throwFailure24() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure28() {
        // throwFailure28 and checkClock27 both use 33, so one call of each restores the earlier
        // state, even though this one throws.
        state ^= 33;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        state ^= 76;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDate22() {
        state ^= 67;
        return new Date();
    }

    Date fetchDate18() {
        state ^= 18;
        return new Date();
    }

    void throwFailure32() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop23() {
        state ^= 56;
        // Only the XOR with 56 has an effect; the loop leaves nothing behind once it ends.
        for (int i = 0; i < 10; i++);
    }

    Date fetchDate10() {
        state ^= 53;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");

    }

    void checkClock9() {
        state ^= 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure19() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop29() {
        state ^= 87;
        for (int i = 0; i < 10; i++);
    }

    void throwFailure5() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock38() {
        state ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");

    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");

    }

    Date fetchDate7() {
        state ^= 67;
        return new Date();
    }

    Date fetchDate12() {
        state ^= 75;
        // Each call returns a new Date, so changing the returned object does not affect later
        // calls.
        return new Date();
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");

    }

    void spinLoop37() {
        state ^= 80;
        for (int i = 0; i < 10; i++);
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");

    }

    void checkClock27() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");

    }

    void checkClock36() {
        // XOR with 24 flips bits 3 and 4, so from 0 the state becomes 24, and calling this again
        // returns it to 0.
        state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello39(String[] args) {
        // Like the other static print methods, it always prints Hello on its own line and returns
        // nothing.
        System.out.println("Hello");

    }
}
