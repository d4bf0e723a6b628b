/*
 * Offers the same kinds of trivial operations: returning a new Date, comparing repeated clock
 * reads, running empty loops, throwing a RuntimeException that wraps a checked exception, and
 * printing "Hello". The instance methods share one mutable int, checksum, and each XORs in its own
 * fixed constant before acting. Several methods share a constant, so their effects on checksum
 * cancel in pairs. Static methods print only, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockCheckerC {
	
	   /**
	    * XORs 0x47 into checksum and returns a newly allocated Date for the current time.
	    */
	   Date fetchDate5()     {        checksum ^= 0x47;        return new Date();    }
	 
	   public static void sayHello4(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Uses 2, the same constant as idleLoop1, so calling both leaves checksum unchanged.
	    */
	   void checkClock4()     {        checksum ^= 2;        long start = System.currentTimeMillis();		
		 
		      // Re-reads the clock for each comparison rather than storing one later reading. If
		      // start is 500 and the next read is 499 because the clock was moved back, the first
		      // message prints and no further read happens.
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   Date fetchDate1()     {        checksum ^= 0x3d;        return new Date();    }
	 
	   void idleLoop1()     {        checksum ^= 2;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   /**
	    * Its 0x3c matches fetchDate2, so one call of each cancels, even though this one always
	    * throws.
	    */
	   void throwWrapped12()     {        checksum ^= 0x3c;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void throwWrapped8()     {        checksum ^= 0x61;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void idleLoop4()     {        checksum ^= 0x26;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   Date fetchDate4()     {        checksum ^= 0x21;        return new Date();    }
	 
	   void throwWrapped10()     {        checksum ^= 0x3e;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void throwWrapped6()     {        checksum ^= 6;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   /**
	    * XORs 0x64, then throws an unchecked wrapper around a checked Exception whose message is
	    * "Failed".
	    */
	   void throwWrapped4()     {        checksum ^= 0x64;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void idleLoop2()     {        checksum ^= 0xa;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   /**
	    * Shares 0x21 with fetchDate4: starting from 0, calling this gives 0x21, and fetchDate4
	    * then restores 0.
	    */
	   void throwWrapped7()     {        checksum ^= 0x21;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void checkClock1()     {        checksum ^= 0x17;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   /**
	    * XOR with 9 matches checkClock3, so the two calls cancel on checksum.
	    */
	   Date fetchDate3()     {        checksum ^= 9;        return new Date();    }
	 
	   void checkClock7()     {        checksum ^= 0x31;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   public static void sayHello6(String[] args)     {        System.out.println("Hello");    }
	 
	   void checkClock6()     {        checksum ^= 0x58;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   Date fetchDate6()     {        checksum ^= 0x61;        return new Date();    }
	 
	   void checkClock3()     {        checksum ^= 9;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   void checkClock5()     {        checksum ^= 0x49;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   public static void sayHello5(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Ten empty iterations; only the XOR of 0x19 changes state.
	    */
	   void idleLoop8()     {        checksum ^= 0x19;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   /**
	    * After the XOR with 0x3c, returns a fresh Date that no other caller shares.
	    */
	   Date fetchDate2()     {        checksum ^= 0x3c;        return new Date();    }
	 
	   public static void sayHello1(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Uses 0x13, as checkClock2 does, so the pair undoes each other's effect on checksum.
	    */
	   void idleLoop6()     {        checksum ^= 0x13;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void idleLoop3()     {        checksum ^= 0x59;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void throwWrapped1()     {        checksum ^= 0x5a;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   /**
	    * Its 0x17 equals checkClock1's constant, so one call of each leaves checksum as before,
	    * whatever order they run in.
	    */
	   void throwWrapped2()     {        checksum ^= 0x17;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void throwWrapped5()     {        checksum ^= 0x57;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void checkClock2()     {        checksum ^= 0x13;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   public static void sayHello2(String[] args)     {        System.out.println("Hello");    }
	 
	   void throwWrapped9()     {        checksum ^= 0x56;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void idleLoop5()     {        checksum ^= 0x3b;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void throwWrapped11()     {        checksum ^= 0x29;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void throwWrapped3()     {        checksum ^= 0x53;        try     {            throw new Exception("Failed");        }     
		       catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   public static void sayHello7(String[] args)     {        System.out.println("Hello");    }
	 
	   void idleLoop7()     {        checksum ^= 0x46;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   public static void sayHello3(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Begins at 0 for each new instance. It holds the XOR of the constants of every instance
	    * method call made so far. For example, fetchDate5 then fetchDate1 gives 0x47 ^ 0x3d =
	    * 0x7a.
	    */
	   private int checksum;

}
