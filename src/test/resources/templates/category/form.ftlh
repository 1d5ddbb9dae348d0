<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>分类</title></head>
<body>
<form method="post" action="/admin/category/save">
	<input type="hidden" name="id" value="${entity.id!}">
	<input type="hidden" name="parentId" value="${entity.parentId!}">
	<input type="hidden" name="parentIds" value="${entity.parentIds!}">
	<input type="hidden" name="hierarchy" value="${entity.hierarchy!}">
	<p>上级：${(entity.parent.name)!}</p>
	<p>名称：<input type="text" name="name" value="${entity.name!}"></p>
	<button type="submit">保存</button>
</form>
</body>
</html>
