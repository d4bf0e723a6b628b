/*
 * Keeps a private int, mask, which each instance method XORs with a fixed constant, then returns a
 * current Date, runs an empty loop, compares clock readings or throws. The static sayHello methods
 * are independent of that state. XOR makes the order of calls irrelevant to mask's final value,
 * and running a method twice undoes it.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSample{
    /**
     * Begins at 0. Each write shown XORs in a constant under 0x80, so mask stays within 0 to 0x7f.
     */
    private int mask;
    Date currentDate0(){
        // 0x1f ^ 0x4a = 0x55, the constant of currentDate4, so currentDate0, idleLoop1 and
        // currentDate4 together return mask to its starting value.
        mask^=0x1f;
        return new Date();
    }
    void idleLoop1(){
        mask^=0x4a;
        for (int i=0; i<10; i++) {}
    }
    void throwFailure2(){
        // The flip precedes the throw, so it is kept although the method never returns normally.
        mask^=0x25;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Converts the checked Exception into an unchecked one so no throws clause is needed;
            // the original is kept as the cause.
            throw new RuntimeException(e);
        }
    }
    void checkClock3(){
        // With idleLoop5, which flips 0x2f, the net change is 0x2e ^ 0x2f = 0x01.
        mask^=0x2e;
        long t1 = System.currentTimeMillis();

        // Second clock reading. It falls below t1 only when the wall clock moved backward between
        // the two reads.
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate4(){
        mask^=0x55;
        return new Date();
    }
    void idleLoop5(){
        mask^=0x2f;
        for (int i=0; i<10; i++) {}
    }
    Date currentDate6(){
        mask^=0x41;
        return new Date();
    }
    public static void sayHello7(String[] args){
         System.out.println("Hello");
    }
    void idleLoop8(){
        mask^=0x62;
        for (int i=0; i<10; i++) {}
    }
    void checkClock9(){
        mask^=0x48;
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
    Date currentDate10(){
        mask^=0x31;
        // Shares 0x31 with checkClock22, so calling both leaves mask as before.
        return new Date();
    }
    void idleLoop11(){
        mask^=0x27;
        for (int i=0; i<10; i++) {}
    }
    void throwFailure12(){
        mask^=0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock13(){
        mask^=0x45;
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
    void idleLoop14(){
        mask^=0x4c;
        for (int i=0; i<10; i++) {}
    }
    void checkClock15(){
        // currentDate18 uses the same 0x23, so the pair cancels.
        mask^=0x23;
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
    void idleLoop16(){
        mask^=0x5f;
        for (int i=0; i<10; i++) {}
    }
    /**
     * Static and ignores args. It prints a single line and has no access to mask.
     */
    public static void sayHello17(String[] args){
         System.out.println("Hello");
    }
    Date currentDate18(){
        mask^=0x23;
        return new Date();
    }
    void checkClock19(){
        mask^=0xe;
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
    Date currentDate20(){
        mask^=0x5a;
        return new Date();
    }
    void throwFailure21(){
        mask^=0x4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock22(){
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
    void throwFailure23(){
        mask^=0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock24(){
        // throwFailure29 also flips 0x58. The flip here persists, while that method's flip
        // persists despite its throw, so together they cancel.
        mask^=0x58;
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
    void idleLoop25(){
        mask^=0x20;
        for (int i=0; i<10; i++) {}
    }
    Date currentDate26(){
        mask^=0x2;
        return new Date();
    }
    public static void sayHello27(String[] args){
         System.out.println("Hello");
    }
    public static void sayHello28(String[] args){
         System.out.println("Hello");
    }
    void throwFailure29(){
        mask^=0x58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop30(){
        mask^=0x16;
        for (int i=0; i<10; i++) {}
    }
    void throwFailure31(){
        mask^=0x10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock32(){
        // Run with checkClock34 (0x9), this leaves 0x1 ^ 0x9 = 0x08.
        mask^=0x1;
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
    void idleLoop33(){
        mask^=0x32;
        for (int i=0; i<10; i++) {}
    }
    void checkClock34(){
        mask^=0x9;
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
    void checkClock35(){
        // 0x61 appears nowhere else in this class, so no single other call undoes it.
        mask^=0x61;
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
    void idleLoop37(){
        mask^=0x5d;
        for (int i=0; i<10; i++) {}
    }
    public static void sayHello36(String[] args){
         System.out.println("Hello");
    }
    Date currentDate38(){
        // Together with currentDate39, this gives 0x3c ^ 0x2b = 0x17.
        mask^=0x3c;
        return new Date();
    }
    Date currentDate39(){
        mask^=0x2b;
        return new Date();
    }
}
