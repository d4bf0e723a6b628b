/*
 * The methods share one private int that every instance method toggles with a fixed XOR constant
 * before doing its own work. That work is creating a Date, counting an empty loop, comparing
 * successive readings of System.currentTimeMillis, or always failing with a RuntimeException. Some
 * constants repeat across methods, so pairs of different methods can undo each other's change to
 * the state. The static print methods sit apart from this state and only write one fixed line to
 * standard output.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeUtilsB {

    /**
     * It is read by nothing in this class. Its value after any sequence of calls is 0 XOR-ed with
     * each called method's constant, and an exception thrown afterwards does not roll back the
     * change.
     */
    private int state = 0;

    Date fetchDate3() {
        // Example: from 0 this gives 79. A following throwFailure8 XORs in 41, giving 102 (1001111
        // ^ 0101001 = 1100110), even though that call throws.
        state ^= 79;
        return new Date();
    }

    void throwFailure8() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The wrapper is unchecked, so callers need no throws clause. getCause on it returns
            // the original Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
        state ^= 71;
        // start is taken before either comparison, and each later branch reads the clock again, so
        // the three messages do not split one reading.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Readings usually change only once per millisecond, so two calls made close together
            // can compare equal and print this line.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure16() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock20() {
        state ^= 10;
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

    void spinLoop32() {
        state ^= 13;
        // spinLoop32 and checkClock37 both XOR with 13, so calling both leaves state as it was.
        for (int i = 0; i < 10; i++);
    }

    void checkClock7() {
        state ^= 22;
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

    void spinLoop6() {
        state ^= 95;
        for (int i = 0; i < 10; i++);
    }

    public static void printHello10(String[] args) {
        // The method is static and ignores args, so it runs the same for null, empty or filled
        // arrays and never changes state.
        System.out.println("Hello");

    }

    void checkClock37() {
        state ^= 13;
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

    void checkClock5() {
        state ^= 43;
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

    Date fetchDate39() {
        // XOR with 57 flips bits 0, 3, 4 and 5, so from 0 the state becomes 57 before the Date is
        // built.
        state ^= 57;
        return new Date();
    }

    void spinLoop36() {
        state ^= 14;
        for (int i = 0; i < 10; i++);
    }

    void throwFailure22() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate13() {
        // fetchDate13 and fetchDate31 both XOR with 3, so one call of each cancels out: 0 to 3 and
        // back to 0.
        state ^= 3;
        return new Date();
    }

    void checkClock18() {
        state ^= 99;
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

    void throwFailure14() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop30() {
        state ^= 8;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop17() {
        // This uses the same constant, 41, as throwFailure8, so a loop call after a failed
        // throwFailure8 call restores the earlier state.
        state ^= 41;
        for (int i = 0; i < 10; i++);
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");

    }

    void throwFailure9() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");

    }

    void throwFailure27() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate31() {
        state ^= 3;
        return new Date();
    }

    Date fetchDate34() {
        state ^= 61;
        return new Date();
    }

    public static void printHello0(String[] args) {
        System.out.println("Hello");

    }

    void checkClock35() {
        state ^= 46;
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

    void spinLoop15() {
        state ^= 15;
        for (int i = 0; i < 10; i++);
    }

    void checkClock1() {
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

    void throwFailure2() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Control never reaches the end of this method; every call exits through this throw
            // after the XOR with 89 has been applied.
            throw new RuntimeException(e);
        }
    }

    void throwFailure25() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop12() {
        state ^= 43;
        for (int i = 0; i < 10; i++);
    }

    void checkClock38() {
        // Example: from 0, XOR with 81 gives 81. Calling checkClock38 again gives 0, whatever it
        // printed each time.
        state ^= 81;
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

    Date fetchDate33() {
        state ^= 64;
        // 64 is a single bit, so this flips bit 6 alone and leaves the low six bits unchanged.
        return new Date();
    }

    void checkClock23() {
        state ^= 66;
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

    public static void printHello29(String[] args) {
        System.out.println("Hello");

    }

    void spinLoop21() {
        state ^= 77;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop19() {
        state ^= 71;
        for (int i = 0; i < 10; i++);
    }

    void throwFailure24() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        // The output is the same as the other static print methods; none of them reads args or
        // returns a value.
        System.out.println("Hello");

    }

}
