/*
 * The methods mix four kinds of work, each behind an XOR of the private state field: comparing
 * repeated wall-clock readings and printing the result, returning a new Date, throwing a wrapped
 * exception, and running an empty loop. Static methods print a greeting. State is the only data
 * shared between calls, and no result depends on it, so call order never changes what is printed,
 * returned or thrown.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0. Because XOR undoes itself, applying the same constant twice restores the
     * earlier value. For example, checkClockSkew1 and failWithException8 both use 34, so calling
     * each once returns state to where it was.
     */
    private int state;

    void checkClockSkew1() {
        state ^= 34;
        // before is a wall-clock reading. A backwards system clock adjustment is the only way the
        // first branch can print.
        long before = System.currentTimeMillis();
        // Each comparison reads the clock afresh rather than reusing one later reading. So the
        // equal branch and the else branch test different moments, and at most one message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException1() {
        state ^= 66;
        try {
            // The checked Exception is caught right away and rethrown as an unchecked
            // RuntimeException carrying it as the cause. The method therefore always ends by
            // throwing and declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew2() {
        // currentDate5 applies the same 79, so the pair cancels out in state.
        state ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state ^= 56;
        // Returns a freshly constructed Date set to the current time. The XOR on the line above
        // has already run when it returns.
        return new Date();
    }

    void checkClockSkew3() {
        state ^= 84;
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
     * The method is static, so no instance or state is involved. args is not read, so any value,
     * including null, prints the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew4() {
        // idleLoop6 also applies 85, so one call of each leaves state as it was.
        state ^= 85;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException2() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithException4() {
        // idleLoop7 uses the same 50. Like all failWithException methods, this one flips state and
        // then always throws.
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        state ^= 2;
        return new Date();
    }

    void failWithException5() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        // currentDate8 uses 13 as well, so these two calls undo each other.
        state ^= 13;
        return new Date();
    }

    Date currentDate4() {
        state ^= 52;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 79;
        return new Date();
    }

    Date currentDate6() {
        state ^= 61;
        return new Date();
    }

    void checkClockSkew5() {
        state ^= 19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWithException6() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 58;
        return new Date();
    }

    void failWithException7() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        state ^= 26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 13;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void failWithException8() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 83;
        return new Date();
    }

    void idleLoop1() {
        state ^= 45;
        // The empty loop body means the ten iterations have no visible effect. Only the XOR
        // changes the object.
        for (int i = 0; i < 10; i++);
    }

    void idleLoop2() {
        state ^= 55;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop3() {
        // idleLoop2 and idleLoop3 both apply 55. Calling both gives 0 ^ 55 ^ 55 = 0 from a fresh
        // instance.
        state ^= 55;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop4() {
        state ^= 42;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop5() {
        state ^= 54;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop6() {
        state ^= 85;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop7() {
        state ^= 50;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop8() {
        state ^= 73;
        // 73 is binary 1001001, so this call flips bits 0, 3 and 6 of state.
        for (int i = 0; i < 10; i++);
    }

}
