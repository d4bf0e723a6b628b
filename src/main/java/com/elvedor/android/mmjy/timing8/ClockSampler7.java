/*
 * Holds independent helpers of the same kinds, each instance method XORing its own constant into
 * state before it acts: clock-comparison printers, Date factories, methods that always throw a
 * wrapped exception, and empty loops. Static greeting methods touch no state at all. Nothing calls
 * anything else here, and since XOR is order-free, any order of calls yields the same final state.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler7{
    
    /**
     * Each instance has its own copy, starting at 0 and changed only through XOR by the methods
     * below.
     */
    private int state;


    /**
     * args is never read, so the output does not depend on it.
     */
    public static void printHello8(String[] args){
        System.out.println("Hello");
    }


    void checkClockDrift5(){
        state ^= 86;


        // Both comparisons below call currentTimeMillis again, so the "stood still" test uses a
        // newer read than the "time travelling" test.
        long now = System.currentTimeMillis();


        // Possible only if the wall clock was set back between the two reads.
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift6(){
        state ^= 37;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift7(){
        state ^= 4;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello9(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure14(){
        state ^= 58;


        try{
            // The checked exception is rethrown wrapped, so the caller always gets a
            // RuntimeException whose cause has message "Failed".
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello10(String[] args){
        System.out.println("Hello");
    }


    void checkClockDrift8(){
        // Uses 85, as checkClockDrift10 does, so calling both once leaves state unchanged: s ^ 85
        // ^ 85 = s.
        state ^= 85;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a newly allocated Date for the current time on every call; callers may change it
     * without affecting other calls.
     */
    Date currentDate11(){
        state ^= 66;


        return new Date();
    }


    void checkClockDrift9(){
        state ^= 42;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate12(){
        state ^= 38;


        return new Date();
    }


    Date currentDate13(){
        state ^= 89;


        return new Date();
    }


    public static void printHello11(String[] args){
        System.out.println("Hello");
    }


    Date currentDate14(){
        state ^= 44;


        return new Date();
    }


    Date currentDate15(){
        state ^= 47;


        return new Date();
    }


    Date currentDate16(){
        state ^= 95;


        return new Date();
    }


    Date currentDate17(){
        state ^= 34;


        return new Date();
    }


    public static void printHello12(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure15(){
        // XOR with 4 flips only bit 2; checkClockDrift7 uses the same 4, so one call of each
        // cancels out.
        state ^= 4;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure16(){
        state ^= 18;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure17(){
        state ^= 51;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello13(String[] args){
        System.out.println("Hello");
    }


    void checkClockDrift10(){
        state ^= 85;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate18(){
        state ^= 30;


        return new Date();
    }


    public static void printHello14(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure18(){
        state ^= 54;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello15(String[] args){
        System.out.println("Hello");
    }


    public static void printHello16(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure19(){
        state ^= 19;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void spinLoop7(){
        state ^= 33;


        // The loop has an empty body and produces no value; only the toggle above has an effect.
        for(int i = 0; i < 10; i++);
    }


    void spinLoop8(){
        state ^= 22;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop9(){
        state ^= 79;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop10(){
        state ^= 84;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop11(){
        state ^= 3;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop12(){
        state ^= 44;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop13(){
        state ^= 25;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop14(){
        state ^= 91;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop15(){
        state ^= 64;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop16(){
        state ^= 68;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop17(){
        // 16 flips only bit 4, so from state 0 one call gives 16 and a second call returns it to
        // 0.
        state ^= 16;


        for(int i = 0; i < 10; i++);
    }

}
