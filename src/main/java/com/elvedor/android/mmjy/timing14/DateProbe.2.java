/*
 * Mixes the same four kinds of probe: three-way comparisons of repeated System.currentTimeMillis
 * readings that print a verdict, fresh Date objects, methods that always throw a wrapped
 * exception, and empty counting loops. Every instance method XORs a per-method constant into state
 * before doing its work. The effects of any set of calls therefore combine the same way whatever
 * their order, and a method run twice cancels itself out. The static sayHello methods print Hello
 * and leave state alone.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateProbe {
    /**
     * Initially 0. Only XOR touches it, so from 0, currentDate0 then currentDate2 gives 0x24 ^
     * 0x19 = 0x3d, and a second currentDate0 brings it back to 0x19.
     */
    private int state;

    /**
     * Allocates a new Date on every call, stamped with the current time. No Date is cached or
     * shared between calls.
     */
    Date currentDate0(){
        state^=0x24;
        return new Date();
    }

    Date currentDate2(){
        state^=0x19;
        return new Date();
    }

    /**
     * The checked Exception cannot escape without a throws clause, so it is rethrown as the cause
     * of a RuntimeException. Callers always get that unchecked exception, and state has already
     * been toggled by then.
     */
    void failAndWrap3(){
        state^=0x44;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * If end is below start, the wall clock went backwards between the two reads. Otherwise a
     * third read is compared with start: equal prints "stood still", greater prints "moving
     * forward".
     */
    void checkClock5(){
        state^=0x9;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap6(){
        state^=0x3c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClock7(){
        state^=0x40;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap8(){
        state^=0x5d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate9(){
        state^=0x13;
        return new Date();
    }

    Date currentDate10(){
        state^=0x47;
        return new Date();
    }

    void failAndWrap11(){
        state^=0x63;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap12(){
        state^=0x1d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap13(){
        state^=0x34;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never touches state. Since args is unread, passing null is harmless.
     */
    public static void sayHello14(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args){
        System.out.println("Hello");
    }

    void checkClock16(){
        state^=0x2f;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate17(){
        state^=0x8;
        return new Date();
    }

    public static void sayHello18(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args){
        System.out.println("Hello");
    }

    /**
     * The loop has no body and no result, so state is the only thing it changes.
     */
    void spin1(){
        state^=0x1a;
        for(int i = 0; i < 10; i++){
        }
    }

    public static void sayHello20(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args){
        System.out.println("Hello");
    }

    Date currentDate24(){
        state^=0x18;
        return new Date();
    }

    public static void sayHello25(String[] args){
        System.out.println("Hello");
    }

    Date currentDate26(){
        state^=0xe;
        return new Date();
    }

    public static void sayHello27(String[] args){
        System.out.println("Hello");
    }

    /**
     * Shares 0x34 with failAndWrap13. Calling both, each caught by the caller, leaves state as it
     * was before.
     */
    void failAndWrap28(){
        state^=0x34;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spin4(){
        state^=0x60;
        for(int i = 0; i < 10; i++){
        }
    }

    void checkClock29(){
        state^=0x15;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin31(){
        state^=0x20;
        for(int i = 0; i < 10; i++){
        }
    }

    Date currentDate32(){
        state^=0x6;
        return new Date();
    }

    /**
     * Three readings at most are taken. The verdict depends on how the wall clock moves between
     * them, never on state.
     */
    void checkClock33(){
        state^=0x36;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin30(){
        state^=0xb;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Shares 0xb with spin30, so spin30 followed by this call cancels out in state even though
     * this call throws.
     */
    void failAndWrap34(){
        state^=0xb;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spin36(){
        state^=0x4a;
        for(int i = 0; i < 10; i++){
        }
    }

    Date currentDate35(){
        state^=0x4c;
        return new Date();
    }

    public static void sayHello37(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello38(String[] args){
        System.out.println("Hello");
    }

    /**
     * Uses 0x4a like spin36. Running both, or either one twice, restores state.
     */
    void spin39(){
        state^=0x4a;
        for(int i = 0; i < 10; i++){
        }
    }
}
