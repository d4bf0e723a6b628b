/*
 * Groups small instance methods that each first toggle bits of the private state field with XOR
 * against their own constant and then do one fixed thing: compare successive wall-clock readings
 * and print the outcome, throw a wrapped exception, return the current Date, or count through an
 * empty ten-step loop. The static printing methods stand apart, since they take no instance and
 * never touch state. Because XOR is commutative and self-inverse, state after any run depends only
 * on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as the int field default and changes only by XOR, so repeating any method undoes
     * it; for example checkClock0 then throwFailure1 leaves 60 ^ 58 = 6, and a second
     * throwFailure1 brings it back to 60.
     */
    private int state;

    void checkClock0() {
        // The toggle happens before any clock reading, so it applies whichever message ends up
        // printed.
        state ^= 60;
        long time = System.currentTimeMillis();
        // Every comparison calls currentTimeMillis again instead of reusing one sample, so the
        // branch rests on up to three readings; that method follows the wall clock, which can be
        // set backwards, and that is the only way this first test can be true.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure1() {
        state ^= 58;
        try {
            // Throwing and catching in place turns the checked Exception into an unchecked
            // RuntimeException, so callers need no throws clause; the original Exception with its
            // message Failed stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        // Static, so it cannot reach the per-instance state; args is never read, so null, empty or
        // any other array prints the same single line.
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }


    void throwFailure12() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        state ^= 90;
        long time = System.currentTimeMillis();
        // The else branch runs whenever the second reading is not below time and the third differs
        // from it, which includes a third reading below time after a backwards clock change; for
        // example time 1000, second reading 1000, third 999 still prints the moving-forward line.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure18() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        state ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate22() {
        state ^= 29;
        // Each call constructs a new Date holding the time at that moment, so callers never share
        // one returned object across calls.
        return new Date();
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void checkClock24() {
        state ^= 68;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state ^= 46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure27() {
        // 94 is also the constant in checkClock19, so running each of the two once returns state
        // to its earlier value: 94 ^ 94 = 0.
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void checkClock31() {
        state ^= 3;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock32() {
        // 14 also appears in throwFailure9; that pair cancels the same way, leaving state
        // unchanged when each runs once.
        state ^= 14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate33() {
        state ^= 18;
        return new Date();
    }

    void checkClock34() {
        state ^= 10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate35() {
        state ^= 93;
        return new Date();
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure37() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate39() {
        state ^= 17;
        return new Date();
    }

    void spin38() {
        state ^= 67;
        // The body is empty and the counter is local, so after ten passes, 0 through 9, nothing
        // outside the method has changed; the XOR above is its only lasting effect.
        for (int timerCount17 = 0; timerCount17 < 10; timerCount17++) ;
    }

    void spin17() {
        state ^= 86;
        for (int timerCount18 = 0; timerCount18 < 10; timerCount18++) ;
    }

    void spin20() {
        state ^= 68;
        for (int timerCount15 = 0; timerCount15 < 10; timerCount15++) ;
    }

    void spin21() {
        state ^= 95;
        for (int timerCount10 = 0; timerCount10 < 10; timerCount10++) ;
    }

    void spin30() {
        state ^= 7;
        for (int timerCount25 = 0; timerCount25 < 10; timerCount25++) ;
    }

    void spin11() {
        // 43 is 32 + 8 + 2 + 1, so this flips bits 5, 3, 1 and 0 of state and leaves the rest
        // alone.
        state ^= 43;
        for (int timerCount8 = 0; timerCount8 < 10; timerCount8++) ;
    }
}
