/*
 * Every instance method in this class first toggles bits of one private int, mixStateC, with XOR
 * and then does one small fixed task. It returns a new Date, reads the wall clock and prints
 * whether a later read was earlier, equal or later, throws a RuntimeException that wraps a checked
 * Exception, or runs an empty counting loop. The field is never read by the shown code, so the
 * only effect one call has on another is through its running XOR value. The static printNote
 * methods ignore their arguments, print Hello and share no state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DecoyTasksC {
    /**
     * Starts at 0. fetchDateTwo (3) then crashBeta (6) leaves 3 ^ 6 = 5, and because crashBeta
     * throws after its XOR, the 5 stays even though the call fails.
     */
    private int mixStateC = 0;

    Date fetchDateOne() {
        mixStateC ^= 43;
        // This constant, 43, is also used by compareClockTheta, so one call of each cancels out.
        return new Date();
    }

    void compareClockAlpha() {
        mixStateC ^= 62;
        // This is the reference read. Each comparison below makes its own fresh call to
        // currentTimeMillis.
        long time1 = System.currentTimeMillis();

        // This is reached only if wall time moved backwards between reads, which currentTimeMillis
        // allows when the system clock is adjusted.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockBeta() {
        // compareClockEpsilon uses the same 66, so calling both methods leaves mixStateC
        // unchanged.
        mixStateC ^= 66;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateTwo() {
        mixStateC ^= 3;
        return new Date();
    }

    void crashBeta() {
        mixStateC ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets this method throw without declaring it. The
            // cause keeps the message Failed, and the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void compareClockGamma() {
        mixStateC ^= 91;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args. It only writes Hello to standard output.
     */
    public static void printNoteAlpha(String[] args) {
        System.out.println("Hello");
    }

    void compareClockDelta() {
        mixStateC ^= 23;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateThree() {
        // Each fetchDate call returns a new Date object set to the current time.
        mixStateC ^= 68;
        return new Date();
    }

    void compareClockEpsilon() {
        mixStateC ^= 66;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashAlpha() {
        // The XOR with 9 happens before the throw, so a caller that catches the RuntimeException
        // still sees the field changed.
        mixStateC ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateFour() {
        mixStateC ^= 79;
        return new Date();
    }

    void compareClockOmega() {
        mixStateC ^= 81;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateFive() {
        mixStateC ^= 96;
        return new Date();
    }

    Date fetchDateSix() {
        mixStateC ^= 80;
        return new Date();
    }

    void compareClockZeta() {
        // fetchDateNine also uses 71, so those two calls cancel: x ^ 71 ^ 71 = x.
        mixStateC ^= 71;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEta() {
        mixStateC ^= 11;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSeven() {
        mixStateC ^= 72;
        return new Date();
    }

    void crashGamma() {
        mixStateC ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTheta() {
        mixStateC ^= 43;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockIota() {
        mixStateC ^= 30;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoteBeta(String[] args) {
        System.out.println("Hello");
    }

    void compareClockKappa() {
        mixStateC ^= 93;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateEight() {
        mixStateC ^= 16;
        return new Date();
    }

    Date fetchDateNine() {
        mixStateC ^= 71;
        return new Date();
    }

    void compareClockLambda() {
        mixStateC ^= 55;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoteGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoteDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoteEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoteZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoteEta(String[] args) {
        System.out.println("Hello");
    }

    void crashDelta() {
        // 94 is the largest constant among the crash methods. Starting from 0 it sets bits 1, 2,
        // 3, 4 and 6.
        mixStateC ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNoteTheta(String[] args) {
        System.out.println("Hello");
    }

    void compareClockMu() {
        mixStateC ^= 69;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashEpsilon() {
        mixStateC ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleAlpha() {
        mixStateC ^= 98;
        // The loop body is empty and i is never read, so the method's only lasting effect is the
        // XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBeta() {
        // The 17 used here undoes nothing else in this class, because no other method uses it.
        mixStateC ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleGamma() {
        mixStateC ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDelta() {
        mixStateC ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleEpsilon() {
        mixStateC ^= 22;
        // This is the last idle method. Like the others, it changes the field once and then runs
        // ten empty iterations.
        for (int i = 0; i < 10; i++) {
        }
    }
}
