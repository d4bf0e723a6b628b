/*
 * Each instance method XORs a fixed constant into a private checksum, then does one small clock or
 * control-flow task. The tasks are returning a fresh Date, comparing successive
 * System.currentTimeMillis readings and printing which way time moved, throwing a wrapped
 * exception, or running an empty ten-step loop. The static sayHello variants only print Hello and
 * never touch the checksum. XOR is commutative and undoes itself, so the checksum depends only on
 * which methods ran an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbe5{

    /**
     * Starts at 0, the default for an int field, and changes only through the XOR steps below. For
     * example, currentDate then checkTimeOrder gives 0 ^ 86 = 86, then 86 ^ 50 = 100.
     */
    private int checksum;

    /**
     * Static, so it cannot reach the checksum; the args array is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call XORs 86 and builds a new Date holding the current wall-clock time. Two calls
     * therefore return distinct objects and leave the checksum where it started.
     */
    Date currentDate() {
        checksum ^= 86;
        return new Date();
    }

    void checkTimeOrder() {
        checksum ^= 50;
        // The start value is read once, and each comparison below reads the clock again, so the
        // two tests see different instants.
        final long start = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        checksum ^= 79;
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
        // The method therefore needs no throws clause and always exits by throwing, with the XOR
        // above already applied.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void spin() {
        checksum ^= 69;
        // The loop body is empty, so the checksum update is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void spin2() {
        // currentDate4 also uses 82, so one call of each restores the checksum to its prior value.
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        checksum ^= 52;
        return new Date();
    }

    void checkTimeOrder2() {
        checksum ^= 10;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        checksum ^= 6;
        return new Date();
    }

    void spin3() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder3() {
        checksum ^= 94;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 82;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 49;
        return new Date();
    }

    void spin4() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder4() {
        checksum ^= 20;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder5() {
        checksum ^= 81;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin5() {
        checksum ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        checksum ^= 22;
        return new Date();
    }

    Date currentDate7() {
        // Shares 50 with checkTimeOrder, so one call of each cancels out.
        checksum ^= 50;
        return new Date();
    }

    void spin6() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped3() {
        // throwWrapped5 uses the same 24. The update happens before the throw, so calling both
        // leaves the checksum unchanged even though each call ends in an exception.
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        checksum ^= 55;
        return new Date();
    }

    Date currentDate9() {
        checksum ^= 4;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder6() {
        checksum ^= 3;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin7() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin8() {
        checksum ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped6() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        checksum ^= 60;
        return new Date();
    }

    void spin9() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin10() {
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin11() {
        // An even number of spin11 calls has no net effect on the checksum.
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }
}
