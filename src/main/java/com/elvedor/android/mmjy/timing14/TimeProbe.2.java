/*
 * Probes the system clock in four ways. The checkClock methods read System.currentTimeMillis
 * several times and print which of three orderings they saw, the currentDate methods return a
 * fresh Date, the failAndWrap methods always throw, and the spin methods run an empty loop. Every
 * instance method first XORs its own constant into the shared state field. Because XOR is
 * commutative and self-inverse, state ends up depending only on which constants were applied an
 * odd number of times, never on call order. The static sayHello methods print a fixed line and
 * cannot reach state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0, the int default, and changes only by XOR. For example, checkClock0 then
     * checkClock2 gives 0x37 ^ 0x2d = 0x1a, and repeating checkClock0 gives 0x2d. Different
     * methods can share a constant: checkClock3 and currentDate10 both use 0x3c, so calling the
     * pair leaves state unchanged.
     */
    private int state;

    /**
     * Takes two readings, start then end. If end is lower, the wall clock stepped back between
     * them. Otherwise the middle branch takes a third reading and compares it with start, not end.
     * So "stood still" prints only when that third read lands in the same millisecond as start,
     * and the last branch prints once it has advanced.
     */
    void checkClock0(){
        state^=0x37;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable wall clock rather than a monotonic one, which
        // is what makes end < start reachable at all.
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints by the same three-way test as checkClock0. The XOR constant has no bearing on which
     * line is printed.
     */
    void checkClock2(){
        state^=0x2d;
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

    void checkClock3(){
        state^=0x3c;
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

    /**
     * Each call allocates a distinct Date holding the time at construction, so changing one
     * returned object never affects another.
     */
    Date currentDate4(){
        state^=0xd;
        return new Date();
    }

    void checkClock5(){
        state^=0x1c;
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

    /**
     * Being static, it has no access to state. args is never read, so null, an empty array or any
     * contents all just print Hello.
     */
    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }

    void checkClock7(){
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

    Date currentDate8(){
        state^=0x2c;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so apart from toggling state the method has no
     * effect, whatever the iteration count.
     */
    void spin9(){
        state^=0x1b;
        for(int i = 0; i < 10; i++){
        }
    }

    Date currentDate10(){
        state^=0x3c;
        return new Date();
    }

    void checkClock11(){
        state^=0x63;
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

    Date currentDate12(){
        state^=0x3f;
        return new Date();
    }

    public static void sayHello13(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args){
        System.out.println("Hello");
    }

    Date currentDate15(){
        state^=0x1c;
        return new Date();
    }

    public static void sayHello16(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args){
        System.out.println("Hello");
    }

    void spin1(){
        state^=0x2;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Always completes by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed. The "Failed" message is reachable
     * through getCause(). state is toggled before the throw, so the change persists even though
     * the call never returns normally.
     */
    void failAndWrap18(){
        state^=0x16;  //0b10110
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x43, the same constant as spin22, so one call to each restores state even though this
     * one throws.
     */
    void failAndWrap19(){
        state^=0x43;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap20(){
        state^=0x56;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHello21(String[] args){
        System.out.println("Hello");
    }

    void spin22(){
        state^=0x43;
        for(int i = 0; i < 10; i++){
        }
    }

    void spin23(){
        state^=0x40;
        for(int i = 0; i < 10; i++){
        }
    }

    void failAndWrap24(){
        state^=0x5a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate25(){
        state^=0x28;
        return new Date();
    }

    /**
     * Toggles state with 0x6. As with every spin method, nothing else observable happens.
     */
    void spin37(){
        state^=0x6;
        for(int i = 0; i < 10; i++){
        }
    }

    Date currentDate26(){
        state^=0x3e;
        return new Date();
    }

    Date currentDate27(){
        state^=0x64;
        return new Date();
    }

    Date currentDate28(){
        state^=0x4d;
        return new Date();
    }

    Date currentDate36(){
        state^=0x33;
        return new Date();
    }

    /**
     * Behaves like failAndWrap18. The catch only ever sees the Exception constructed in its own
     * try block.
     */
    void failAndWrap29(){
        state^=0x53;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate30(){
        state^=0x45;
        return new Date();
    }

    Date currentDate31(){
        state^=0xf;
        return new Date();
    }

    /**
     * The clock readings are fresh locals on every call, so repeated calls share nothing except
     * the state toggle.
     */
    void checkClock32(){
        state^=0x10;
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

    void checkClock33(){
        state^=0x1;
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

    public static void sayHello34(String[] args){
        System.out.println("Hello");
    }

    Date currentDate35(){
        state^=0x25;
        return new Date();
    }

    Date currentDate38(){
        state^=0x59;
        return new Date();
    }

    /**
     * Same as the other sayHello methods: a single print, no instance state, and args ignored.
     */
    public static void sayHello39(String[] args){
        System.out.println("Hello");
    }
}
