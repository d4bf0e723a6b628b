/*
 * Every instance method first flips bits of the private state field by XOR with its own constant,
 * then does one small action: it reads the clock and prints how two later readings compare with
 * the first, throws a wrapped exception, returns a new Date, or runs an empty counted loop. The
 * static sayHello methods only print and cannot reach state. No method calls another, so callers
 * need no particular order. Because XOR is commutative and undoes itself, the final state depends
 * only on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe6{
    /**
     * Starts at 0, the int field default, and only these methods change it. Example: from 0,
     * checkClockOrder1 then rethrowAsRuntime1 gives 0x62 ^ 0x57 = 0x35, and calling
     * checkClockOrder1 again leaves 0x57. Every constant used here is below 0x80, so state stays
     * between 0 and 127.
     */
    private int state;
    /**
     * Ignores args and prints one line. Being static, it needs no instance and never changes
     * state.
     */
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }
    void checkClockOrder1(){
        state^=0x62;
        // The clock is read three separate times: t1 here, a fresh read for the < test, and
        // another fresh read for the == test, so the two branches never compare the same second
        // sample.
        long t1=System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below t1 is possible and selects this branch.
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder2(){
        state^=9;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder3(){
        state^=0x3a;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing. The XOR above the try has already run, so the change to state
     * persists even though the call fails.
     */
    void rethrowAsRuntime1(){
        state^=0x57;
        try{
            // The handler below catches this checked Exception at once, so it never escapes in its
            // own form.
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping it in an unchecked RuntimeException lets the method omit a throws clause.
            // Callers can reach the inner exception and its message Failed through getCause().
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder4(){
        state^=0x3b;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate1(){
        state^=0x47;
        // Builds a new Date on each call, holding the current time in milliseconds. Since each
        // caller gets its own object, changing it affects no other caller.
        return new Date();
    }
    Date currentDate2(){
        state^=0x3b;
        return new Date();
    }
    void checkClockOrder5(){
        state^=0x1b;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime2(){
        state^=0x3d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder6(){
        state^=0x16;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime3(){
        state^=0x1a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate3(){
        state^=0x22;
        return new Date();
    }
    void rethrowAsRuntime4(){
        state^=0x4f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder7(){
        // Uses the same constant as checkClockOrder3, so one call to each leaves state as it was
        // before the pair.
        state^=0x3a;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4(){
        state^=0x59;
        return new Date();
    }
    void rethrowAsRuntime5(){
        state^=0x3e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime6(){
        state^=0x5f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime7(){
        state^=0x59;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate5(){
        state^=0x14;
        return new Date();
    }
    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }
    void rethrowAsRuntime8(){
        state^=0x2f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime9(){
        state^=0x55;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate6(){
        // XOR with 2 flips only bit 1. From 0, state becomes 2; from 3, it becomes 1.
        state^=2;
        return new Date();
    }
    void checkClockOrder8(){
        state^=0x42;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime10(){
        state^=0x14;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate7(){
        state^=0x32;
        return new Date();
    }
    void checkClockOrder9(){
        state^=0x4a;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder10(){
        state^=0x5e;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate8(){
        state^=0x41;
        return new Date();
    }
    void rethrowAsRuntime11(){
        state^=0x34;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }
    Date currentDate9(){
        state^=0x64;
        return new Date();
    }
    void spinDelay1(){
        state^=0x29;
        // The loop body is empty and i is local, so the ten iterations leave no visible result.
        // The XOR on state is the method's only lasting effect.
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay2(){
        state^=0x53;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay3(){
        state^=0x60;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay4(){
        // 0x42 is also the constant of checkClockOrder8, so calling that method and this one once
        // each cancels both toggles.
        state^=0x42;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay5(){
        state^=0x36;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay6(){
        // currentDate4 and rethrowAsRuntime7 use 0x59 too, so any two of these three calls cancel
        // each other's effect on state.
        state^=0x59;
        for(int i = 0; i < 10; i++){}
    }
}
