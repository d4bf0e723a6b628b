/*
 * Samples the system clock, builds Date values, throws unchecked exceptions and prints a fixed
 * greeting. Every instance method first XORs its own constant into the private int field, so that
 * field records which instance methods ran an odd number of times. The static printers never touch
 * it. No call order is required, and the class keeps no other state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as an int field default. Because XOR undoes itself, calling one method twice
     * restores the value: raiseError takes it from 0 to 0x2E and back to 0. Calls to different
     * methods give the same result in any order.
     */
    private int mixKeyA; 


    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed",
     * so callers need no throws clause. The XOR runs before the throw and stays applied.
     */
    void raiseError() { mixKeyA ^= 0x2E;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }




    /**
     * Returns a new Date set to the moment of construction at millisecond resolution, so two calls
     * give distinct objects that may hold equal times.
     */
    Date currentDate() { mixKeyA ^= 0x28;
        return new Date();
    }


    /**
     * The array argument is never read, so null is accepted, and the output is the same "Hello"
     * line as every other static printer here.
     */
    public static void sayHello(String[] a) { System.out.println("Hello"); }
    public static void greetUser(String[] a) { System.out.println("Hello"); }




    Date nowDate() { mixKeyA ^= 0x18; return new Date(); }
    /**
     * Each branch test calls currentTimeMillis again instead of reusing one reading. With start
     * 1000, a second read of 1000 fails the first test, and a third read of 1001 then prints the
     * forward message even though the second read equalled start.
     */
    void checkClockDrift() { mixKeyA ^= 0x45; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockJump() { mixKeyA ^= 0x34; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printHello(String[] a) { System.out.println("Hello"); }
    void checkTimeFlow() { mixKeyA ^= 0x4B; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }













    /**
     * Follows the same throw-and-wrap path as raiseError, differing only in the constant mixed
     * into the field.
     */
    void raiseFault() { mixKeyA ^= 0x1B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showHello(String[] a) { System.out.println("Hello"); }
    void raiseAlert() { mixKeyA ^= 0x4C;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayWelcome(String[] a) { System.out.println("Hello"); }







    void checkTimeSkew() { mixKeyA ^= 0x24; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }



    void raiseTrouble() { mixKeyA ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetWorld(String[] a) { System.out.println("Hello"); }
    void raiseIssue() { mixKeyA ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] a) { System.out.println("Hello"); }


    public static void sayHi(String[] a) { System.out.println("Hello"); }
    void raiseGlitch() { mixKeyA ^= 0x04;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showGreeting(String[] a) { System.out.println("Hello"); }



    void raiseCrash() { mixKeyA ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    /**
     * The first message can only appear if the wall clock is set back between reads, since
     * currentTimeMillis follows it.
     */
    void checkTimeOrder() { mixKeyA ^= 0x61; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    void checkTimeTick() { mixKeyA ^= 0x0E; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void raiseHalt() { mixKeyA ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }




    Date timestampNow() { mixKeyA ^= 0x0F; return new Date(); }






    /**
     * The loop body is empty and i is local, so the only lasting effect of each spin method is the
     * XOR on the field.
     */
    void spinLoopA() { mixKeyA ^= 0x11; for (int i=0;i<10;i++){} }
    void spinLoopB() { mixKeyA ^= 0x01; for (int i=0;i<10;i++){} }
    void spinLoopC() { mixKeyA ^= 0x1E; for (int i=0;i<10;i++){} }
    void spinLoopD() { mixKeyA ^= 0x54; for (int i=0;i<10;i++){} }
    void spinLoopE() { mixKeyA ^= 0x05; for (int i=0;i<10;i++){} }
    void spinLoopF() { mixKeyA ^= 0x26; for (int i=0;i<10;i++){} }
    void spinLoopG() { mixKeyA ^= 0x4A; for (int i=0;i<10;i++){} }
    void spinLoopH() { mixKeyA ^= 0x0A; for (int i=0;i<10;i++){} }
    void spinLoopI() { mixKeyA ^= 0x5C; for (int i=0;i<10;i++){} }
    void spinLoopJ() { mixKeyA ^= 0x37; for (int i=0;i<10;i++){} }
    void spinLoopK() { mixKeyA ^= 0x33; for (int i=0;i<10;i++){} }
    void spinLoopL() { mixKeyA ^= 0x43; for (int i=0;i<10;i++){} }
    void spinLoopM() { mixKeyA ^= 0x3C; for (int i=0;i<10;i++){} }
    void spinLoopN() { mixKeyA ^= 0x06; for (int i=0;i<10;i++){} }

}
