/*
 * Keeps a private int, mask, which every instance method flips by XOR with its own constant before
 * doing a small clock, date, loop or exception task. The static sayHello methods only print and
 * never touch it. The clock checks take one millisecond reading and compare fresh readings against
 * it to print one of three messages. Because XOR undoes itself, calls may come in any order, and
 * two methods with the same constant cancel each other.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe{
    /**
     * Starts at 0 as an int field default. Every write here is an XOR with a constant below 0x80,
     * so the value stays between 0 and 0x7f and can never overflow.
     */
    private int mask;
    void checkClock0(){
        // The flip comes before any clock read, so it happens whichever message is printed. From
        // 0, calling checkClock0 and then throwFailure29 (both 0x20) leaves mask at 0 again.
        mask^=0x20;
        long t1 = System.currentTimeMillis();

        // This condition takes a second reading, which is below t1 only if the wall clock was set
        // back between the two calls.
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate1(){
        // From 0, checkClock0 (0x20) then this method (0x27) leaves mask at 0x07, and the reverse
        // order gives the same value.
        mask^=0x27;
        // Each call builds a new Date holding the current time in milliseconds, so two calls never
        // return the same object.
        return new Date();
    }
    void throwFailure2(){
        // The flip runs before the throw, so mask changes even though the method never returns
        // normally; idleLoop21 uses the same 0x4f and undoes it.
        mask^=0x4f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception in a RuntimeException means callers need no throws
            // clause, and the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    Date currentDate3(){
        mask^=0x39;
        return new Date();
    }
    Date currentDate4(){
        mask^=0xa;
        // Run together with currentDate3, this gives 0x39 ^ 0xa = 0x33.
        return new Date();
    }
    void checkClock5(){
        mask^=0x50;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate6(){
        mask^=0x6;
        return new Date();
    }
    Date currentDate7(){
        mask^=0x5c;
        return new Date();
    }
    void idleLoop8(){
        mask^=0xd;
        // The loop body is empty and i is local, so the mask flip above is the method's only
        // lasting effect.
        for (int i=0; i<10; i++) {}
    }
    /**
     * Being static, it has no instance and cannot reach mask; args is never read.
     */
    public static void sayHello9(String[] args){
         System.out.println("Hello");
    }
    void checkClock10(){
        mask^=0x42;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate11(){
        // idleLoop20 and idleLoop36 use the same 0x5b, so any two of the three cancel and all
        // three leave 0x5b set.
        mask^=0x5b;
        return new Date();
    }
    void checkClock12(){
        mask^=0x4d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate13(){
        mask^=0x25;
        return new Date();
    }
    void checkClock14(){
        mask^=0x4b;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkClock15(){
        mask^=0x2f;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate16(){
        mask^=0x3c;
        return new Date();
    }
    public static void sayHello17(String[] args){
         System.out.println("Hello");
    }
    void throwFailure18(){
        mask^=0x22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop19(){
        mask^=0x27;
        for (int i=0; i<10; i++) {}
    }
    void idleLoop20(){
        mask^=0x5b;
        for (int i=0; i<10; i++) {}
    }
    void idleLoop21(){
        mask^=0x4f;
        for (int i=0; i<10; i++) {}
    }
    void idleLoop22(){
        mask^=0x64;
        for (int i=0; i<10; i++) {}
    }
    void checkClock23(){
        mask^=0x10;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello24(String[] args){
         System.out.println("Hello");
    }
    Date currentDate25(){
        mask^=0x7;
        return new Date();
    }
    Date currentDate26(){
        mask^=0x56;
        return new Date();
    }
    void checkClock27(){
        mask^=0x31;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkClock28(){
        mask^=0x3b;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailure29(){
        mask^=0x20;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock30(){
        mask^=0xf;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailure31(){
        mask^=0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock32(){
        // Shares 0x5c with currentDate7, so calling both restores mask to its earlier value.
        mask^=0x5c;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkClock33(){
        mask^=0x2d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello34(String[] args){
         System.out.println("Hello");
    }
    void throwFailure35(){
        mask^=0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop36(){
        mask^=0x5b;
        for (int i=0; i<10; i++) {}
    }
    public static void sayHello37(String[] args){
         System.out.println("Hello");
    }
    public static void sayHello38(String[] args){
         System.out.println("Hello");
    }
    void idleLoop39(){
        // 0x5d ^ 0x5b from idleLoop36 gives 0x06, the constant of currentDate6, so those three
        // methods together leave mask unchanged.
        mask^=0x5d;
        for (int i=0; i<10; i++) {}
    }
}
