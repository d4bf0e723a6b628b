/*
 * Holds one private int that each instance method flips with XOR by its own constant before doing
 * its fixed action. The actions are returning a new Date, throwing a RuntimeException that wraps a
 * checked Exception, printing a message chosen by comparing clock readings, or running an empty
 * loop. Only the parity of calls per method affects the field, never their order. The static
 * sayHello methods are independent of any instance and only print.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeUtils {
    /**
     * Starts at 0. All constants used below are under 0x80, so the value always stays within 0 to
     * 127.
     */
    private int flags;
    Date getCurrentDate1() {
        flags ^= 0x58;
        return new Date();
    }

    /**
     * The clock is read once into time and then again inside each test. Example: readings 1000,
     * 1000, 1001 skip both the first and second branches and print the last message.
     */
    void checkClockDirection1() {
        flags ^= 0x64;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis()<time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block can only end by throwing, so control always passes to the catch. The caller
     * receives an unchecked exception with the original as its cause.
     */
    void throwWrapped1() {
        flags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection2() {
        flags ^= 0x5f;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis()<time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The parameter is ignored, so a null or empty array behaves the same as any other.
     */
    public static void sayHello1(String[]args) {
        System.out.println("Hello");
    }

    Date getCurrentDate2() {
        flags ^= 0x15;
        return new Date();
    }

    void throwWrapped3() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello2(String[]args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[]args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x44 is also applied by throwWrapped2. One call to each restores flags, even though
     * throwWrapped2 exits by throwing, because its XOR runs before the throw.
     */
    Date getCurrentDate3() {
        flags ^= 0x44;
        return new Date();
    }

    /**
     * Same constant 0x30 as checkClockDirection4, so calling both once leaves flags unchanged.
     */
    void checkClockDirection6() {
        flags ^= 0x30;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis()<time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[]args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4() {
        flags ^= 0x61;
        return new Date();
    }



    public static void sayHello5(String[]args) {
        System.out.println("Hello");
    }



    Date getCurrentDate5() {
        flags ^= 0x17;
        return new Date();
    }


    public static void sayHello6(String[]args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1a with checkClockDirection3. Example: from 0, calling both once gives 0x1a ^ 0x1a
     * = 0.
     */
    Date getCurrentDate6() {
        flags ^= 0x1a;
        return new Date();
    }

    void checkClockDirection3() {
        flags ^= 0x1a;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis()<time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[]args) {
        System.out.println("Hello");
    }




    void checkClockDirection4() {
        flags ^= 0x30;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis()<time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate7() {
        flags ^= 0x59;
        return new Date();
    }


    public static void sayHello8(String[]args) {
        System.out.println("Hello");
    }

    void checkClockDirection5() {
        flags ^= 0x15;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis()<time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate8() {
        flags ^= 0x3d;
        return new Date();
    }

    void throwWrapped7() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    Date getCurrentDate9() {
        flags ^= 0x02;
        return new Date();
    }

    Date getCurrentDate10() {
        flags ^= 0x2c;
        return new Date();
    }


    public static void sayHello9(String[]args) {
        System.out.println("Hello");
    }

    Date getCurrentDate11() {
        flags ^= 0x3a;
        return new Date();
    }


    public static void sayHello10(String[]args) {
        System.out.println("Hello");
    }


    /**
     * Written with i++ here and ++i in the sibling classes; as a loop update expression the result
     * is unused, so both run exactly ten times.
     */
    void idleLoop1() {
        flags ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop2() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop3() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop4() {
        flags ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop5() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x2f is also used by throwWrapped6, so one call to each cancels out on flags.
     */
    void idleLoop6() {
        flags ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }
}
