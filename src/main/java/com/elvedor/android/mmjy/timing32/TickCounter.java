/*
 * Every instance method begins by XORing its own constant into the private checksum and then does
 * a single job: print a verdict on successive wall-clock readings, return a new Date, spin an
 * empty ten-step loop, or always throw a RuntimeException that wraps a checked Exception. XOR
 * makes the checksum independent of call order, and any method called an even number of times
 * leaves no trace. Methods with equal constants also cancel each other, so the checksum alone
 * cannot tell which of them ran. Static printHello methods print a fixed line and cannot reach the
 * checksum.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public  class  TickCounter  {

   /**
    * Holds the running XOR of the constants of every instance method called so far, starting from
    * 0. Updates are plain read-modify-write steps, so concurrent callers on one instance must
    * synchronize outside this class.
    */
   private  int  checksum  ;


   /**
    * Worked example: sampleDate0 then checkClock1 on a new instance gives 0x38 ^ 0x29 = 0x11. The
    * Date returned is new on each call and reflects the moment it was built.
    */
   Date sampleDate0(){
       checksum ^= 0x38;
       Date  d = new Date();
       return d;
   }


            /**
             * Compares fresh clock readings against start. The second reading decides the
             * less-than case, and a third reading is taken only when that test fails.
             */
            void  checkClock1 (){
                checksum ^= 0x29;

                long  start  =  System.currentTimeMillis();
                // Trace: start is 2000 and the second read is 2000. If the third read is still
                // 2000, it prints "stood still"; if it is 2001, it prints the forward message
                // instead.
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            /**
             * idleLoop36 and sampleDate21 share this constant, so any two of these three calls
             * cancel in the checksum.
             */
            void  checkClock2 (){
                checksum ^= 0x32;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            /**
             * Behaves like sampleDate0 but applies a different constant.
             */
            Date sampleDate3(){
                checksum ^= 0x34;
                Date  d = new Date();
                return  d;
            }


            /**
             * Throws on every call, so no code after a call in the same block runs unless the
             * caller catches RuntimeException.
             */
            void raiseFailure4(){
                checksum ^= 0x12;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    // The original checked exception is kept as the cause. The checksum update
                    // above persists even though the method fails.
                    throw   new   RuntimeException(ex);
                }
            }



            /**
             * Runs the same repeated-reading check. Its output depends on how fast the clock ticks
             * between reads.
             */
            void  checkClock5 (){
                checksum ^= 0x5f;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  checkClock6 (){
                checksum ^= 0x1d;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

   /**
    * The argument is never read, so passing null or an empty array gives the same single line of
    * output.
    */
   public static void printHello7(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello8(String[] args) {
       System.out.println("Hello");
   }


            /**
             * raiseFailure11 uses the same constant, so a loop call and a throwing call together
             * make no net change.
             */
            void  idleLoop30 (){
                checksum ^= 0x37;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }

   public static void printHello9(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello10(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Always throws after the update. Catching the RuntimeException and calling getCause()
             * returns the Exception with the message "Failed".
             */
            void raiseFailure11(){
                checksum ^= 0x37;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }

   public static void printHello12(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Follows the same three-reading comparison as checkClock1, with its own constant.
             */
            void  checkClock13 (){
                checksum ^= 0x5a;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  checkClock14 (){
                checksum ^= 0x57;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

            /**
             * Returns a new Date, so callers can change it without affecting other results.
             */
            Date sampleDate15(){
                checksum ^= 0x4c;
                Date  d = new Date();
                return  d;
            }


            /**
             * The last two readings are compared only with start, so they never affect each other
             * directly.
             */
            void  checkClock16 (){
                checksum ^= 0x4f;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            /**
             * sampleDate26 uses this constant as well, so one call of each restores the checksum.
             */
            void raiseFailure17(){
                checksum ^= 0x15;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            /**
             * Uses its own constant, then throws in the same way as raiseFailure4.
             */
            void raiseFailure18(){
                checksum ^= 0x3d;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            /**
             * The smallest constant among the sampling methods. It only flips the low two bits of
             * the checksum.
             */
            Date sampleDate20(){
                checksum ^= 0x03;
                Date  d = new Date();
                return  d;
            }


            /**
             * Shares its constant with checkClock2 and idleLoop36, so any pair of these calls
             * cancels out.
             */
            Date sampleDate21(){
                checksum ^= 0x32;
                Date  d = new Date();
                return  d;
            }


            /**
             * Another always-throwing method, with the same wrapping as raiseFailure4.
             */
            void raiseFailure22(){
                checksum ^= 0x55;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            /**
             * Always throws. The checksum update before the throw is never undone by the failure.
             */
            void raiseFailure23(){
                checksum ^= 0x63;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }

            /**
             * Runs the ten-step empty loop. The checksum change is its only lasting effect.
             */
            void  idleLoop19 (){
                checksum ^= 0x42;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            /**
             * Uses the shared clock comparison. This constant flips only one bit of the checksum.
             */
            void  checkClock24 (){
                checksum ^= 0x02;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  checkClock25 (){
                checksum ^= 0x10;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            /**
             * A fresh Date per call. Its constant matches raiseFailure17.
             */
            Date  sampleDate26 (){
                checksum ^= 0x15;

                Date  d  =  new  Date();
                return  d;
            }


            /**
             * Throws on every call after applying its constant.
             */
            void raiseFailure27(){
                checksum ^= 0x19;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            Date  sampleDate28 (){
                checksum ^= 0x4e;

                Date  d  =  new  Date();
                return  d;
            }


            /**
             * idleLoop39 uses the same constant, so calling both once each leaves no net change.
             */
            void  checkClock29 (){
                checksum ^= 0x1a;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

            void  idleLoop39 (){
                checksum ^= 0x1a;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            /**
             * raiseFailure34 shares this constant. Calling both restores the checksum, but each
             * call still throws.
             */
            void raiseFailure31(){
                checksum ^= 0x26;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            /**
             * Differs from raiseFailure31 by one low bit of its constant and throws in the same
             * way.
             */
            void raiseFailure32(){
                checksum ^= 0x25;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            /**
             * Applies its constant, then always throws the wrapped exception.
             */
            void raiseFailure33(){
                checksum ^= 0x0b;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }


            void raiseFailure34(){
                checksum ^= 0x26;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }

   /**
    * Prints the fixed line and ignores the argument, as every static method here does.
    */
   public static void printHello35(String[] args) {
       System.out.println("Hello");
   }

            /**
             * The same constant as checkClock2 and sampleDate21. After the update it spins through
             * the empty loop.
             */
            void  idleLoop36 (){
                checksum ^= 0x32;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            /**
             * The last throwing method. The caller must handle RuntimeException to continue.
             */
            void raiseFailure37(){
                checksum ^= 0x2b;
                try {
                    throw  new  Exception("Failed");
                }
                catch (Exception   ex)   {
                    throw   new   RuntimeException(ex);
                }
            }

            /**
             * The last loop method. The only effect it leaves is the change to checksum.
             */
            void  idleLoop38 (){
                checksum ^= 0x2e;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
        }
    }
