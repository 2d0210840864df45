package com.torritro.tpc.framework.core.spring.aspect;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述: 标注需记录操作日志的控制器方法, read by OperationLogAspect.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AccessLog {

	/** READ, CREATE, DOWNLOAD, UPDATE, AUTH, DELETE, UNAUTH, LOAD or INDEX */
	String optType();

	/**
	 * Only optType has no default, so it is the one element every use must give.
	 */
	String description() default "";

	String module() default "";

	/**
	 * Runtime retention, above, is what lets OperationLogAspect read these values by reflection.
	 */
	String type() default "";
}
