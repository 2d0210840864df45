/*
 * Around advice that writes an operation-log record for controller methods carrying both
 * @RequestMapping and AccessLog. The target runs first. Then the current user, request and client
 * IP are captured on the calling thread, and a task handed to the executor builds the log fields
 * and passes them to OperationLogService. If the target throws, no log is written, because
 * proceed() comes before every logging step.
 */
package com.torritro.tpc.framework.core.spring.aspect;

import com.torritro.tpc.framework.core.util.IpUtil;
import com.torritro.tpc.framework.core.util.ResponseData;
import com.torritro.tpc.framework.core.util.SecurityContextUtil;
import com.torritro.tpc.framework.web.model.admin.User;
import com.torritro.tpc.framework.web.service.admin.OperationLogService;

import java.util.concurrent.Executor;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
public class OperationLogAspect {
	
	/**
	 * Set through setExecutor, and must be present before the advice first runs; otherwise
	 * execute() throws NullPointerException after the business call has already completed.
	 */
	private Executor executor;
	
	@Autowired
	private OperationLogService operationLogService;

  @Pointcut("within(@org.springframework.stereotype.Controller *)")
    public void beanAnnotatedWithController() {}
 
    /** 标注有@ResponseBody注解的方法 **/
    @Pointcut("@annotation(org.springframework.web.bind.annotation.ResponseBody)")
    private void responseBodyMethod() {}
 
    /** 标注有@RequestMapping注解的方法 **/
    @Pointcut(value="@annotation(requestMapping)", argNames="requestMapping")
    private void requestMappingMethod(RequestMapping requestMapping) {}
    
    /** 标注有自定义@AccessLog注解的方法 **/
    @Pointcut(value="@annotation(accessLog)", argNames="accessLog")
    private void accessLogMethod(AccessLog accessLog) {}
    
    @Pointcut("@annotation(com.torritro.tpc.framework.core.spring.aspect.AccessLog)")
    private void accessLogAnnotionMethod() {}
 
    /* 使用这样的环绕通知，上面的requestMappingMethod()方法对应这里的参数requestMapping */
    @Around(value="beanAnnotatedWithController() && requestMappingMethod(requestMapping) "+
           "&& accessLogMethod(accessLog)", argNames="requestMapping, accessLog")
    public Object logAround(final ProceedingJoinPoint joinPoint,final RequestMapping requestMapping,
            final AccessLog accessLog) throws Throwable {
 
        // 先执行业务
        Object retVal = joinPoint.proceed();
 
        // User, request and IP are read here, not inside the task, because RequestContextHolder is
        // bound to the request thread and the executor may run the task on another thread.
        User user =SecurityContextUtil.getCurrentUser();
        HttpServletRequest request=((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getRequest();  
        String ip = IpUtil.getIpAddr(request);
        
        //入库
        executor.execute(new Runnable() {			
			@Override
			public void run() {
				// AnnotationUtils.findAnnotation also searches superclasses and interfaces for the
				// class-level mapping.
				RequestMapping requestAnnotation = AnnotationUtils.findAnnotation(joinPoint.getTarget().getClass(), RequestMapping.class);
				// The path joins the first class-level and first method-level mapping values, e.g.
				// "/user" + "/save" gives "/user/save"; a class with no mapping adds nothing.
				String path = (requestAnnotation == null ? "" : requestAnnotation.value()[0]) + requestMapping.value()[0];
				String optTypeOld = accessLog.optType().toString();
				String description = accessLog.description().toString();
				// The two description rewrites apply only when a user is logged in; calls without
				// a user keep the annotation's text unchanged.
				if(null != user){
					if(description.equals("保存用户")){
						description = "增加用户";
					}
					if(description.equals("更新用户")){
						description = "修改用户";
					}
				}
				String module = accessLog.module().toString();
				String type = accessLog.type().toString();
				String optType = null;
				// Maps the optType name to a display label; for example UPDATE gives 更新. A name
				// not listed here leaves optType null in the stored record.
				if(optTypeOld.equals("READ")){
					optType = "读取/查询";
				}else if(optTypeOld.equals("CREATE")){
					optType = "保存/检测";
				}else if(optTypeOld.equals("DOWNLOAD")){
					optType = "导出";
				}else if(optTypeOld.equals("UPDATE")){
					optType = "更新";
				}else if(optTypeOld.equals("AUTH")){
					optType = "绑定";
				}else if(optTypeOld.equals("DELETE")){
					optType = "删除";
				}else if(optTypeOld.equals("UNAUTH")){
					optType = "取消绑定";
				}else if(optTypeOld.equals("LOAD")){
					optType = "弹窗加载";
				}else if(optTypeOld.equals("INDEX")){
					optType = "主菜单访问";
				}
				String userCode = null;
				String userName = null;
				String orgName = null;
				// Status stays 成功 unless the result is a ResponseData whose isSuccess() is false;
				// any other return value, including null, counts as success.
				String status = "成功";
				if(null != user){
					userCode = user.getUserCode();
					userName = user.getUserName();
					orgName = user.getOrgName();
				}
				if(retVal instanceof ResponseData){
					boolean suc = ((ResponseData) retVal).isSuccess();
					if(!suc){
						status = "失败";
					}
				}
				operationLogService.insertOperationLog(userCode, userName, orgName,path, optType,description, module, type, ip, status);
			}
		});
        return retVal;
    }

	public Executor getExecutor() {
		return executor;
	}

	public void setExecutor(Executor executor) {
		this.executor = executor;
	}
    
}
